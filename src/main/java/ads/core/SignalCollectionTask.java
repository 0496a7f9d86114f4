/*
 * collect resolves one value per app package. The value lives in a static cache keyed by package
 * name, and collect copies it, with its timestamp, tag, detail and extra, into the task's message
 * builder. The per-package reference stays locked through the whole check, collect and store step,
 * so concurrent tasks for the same package wait and then reuse whatever the first one stored. Two
 * settings flags decide the third argument of the reflective call: a signing-certificate digest,
 * or failing that the identifier from cached signals.
 */
package ads.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import client.Settings;
import platform.PackageHelper;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

// Collects the signal value for the app's package through the task's reflective method and
// caches it per package. A missing or empty cached value is collected again, optionally with a
// signing-certificate digest or the identifier of previously cached signals. The result is
// copied into the message builder.
public final class SignalCollectionTask extends SignalTask {
    /**
     * Static, so every task instance shares one cache.
     */
    public static final SignalCache cache = new SignalCache();
    public final Context context;

    public SignalCollectionTask(SignalEnvironment environment, SignalMessageBuilder messageBuilder, int valueOne, Context context) {
        // The method invoked in collect is the inherited field of SignalTask, which is configured
        // by the values passed here.
        super(environment, "", "", messageBuilder, valueOne, 27);
        this.context = context;
    }

    @Override
    public final void collect() {
        try {
            Boolean isAdShield;
            String signingCertificateDigest;
            AtomicReference reference = cache.forPackage(this.context.getPackageName());
            SignalResult result = null;

            synchronized (reference) {
                SignalResult cached = (SignalResult) reference.get();
                // A cached value is usable only if it is non-empty and differs from both literal
                // strings compared here. Anything else triggers a new collection that replaces it.
                if (cached == null || SignalUtils.isEmpty(cached.value) || cached.value.equals("") || cached.value.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                    SignalSource source = SignalUtils.isEmpty(null) ? SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD : SignalSource.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
                    if (source == SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD) {
                        isAdShield = true;
                    } else {
                        isAdShield = false;
                    }
                    BooleanFlag fallbackFlag = Flags.cachedSignalFallback;
                    Settings settings = Settings.instance;
                    boolean fallbackEnabled = (Boolean) settings.flags.get(fallbackFlag);
                    BooleanFlag digestFlag = Flags.certificateDigestEnabled;
                    if ((Boolean) settings.flags.get(digestFlag)) {
                        // The digest is computed only when its flag is on. Otherwise the argument
                        // starts as null and only the fallback below can fill it.
                        signingCertificateDigest = getSigningCertificateDigest();
                    } else {
                        signingCertificateDigest = null;
                    }
                    // The cached-signals identifier stands in only when the fallback flag and the
                    // environment's cache are both enabled and no digest was obtained.
                    if (fallbackEnabled && this.environment.cacheEnabled && SignalUtils.isEmpty(signingCertificateDigest)) {
                        try {
                            Future future = this.environment.cacheFuture;
                            if (future != null) {
                                // This blocks the task until the cache load finishes. The future's
                                // own result is ignored, and cachedSignals is read afterwards.
                                future.get();
                            }
                            SignalMessage cachedSignals = this.environment.cachedSignals;
                            if (cachedSignals != null && cachedSignals.hasIdentifier()) {
                                signingCertificateDigest = cachedSignals.getIdentifier();
                            } else {
                                signingCertificateDigest = null;
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            // An interrupted or failed cache load leaves the argument null instead
                            // of failing the collection.
                            signingCertificateDigest = null;
                        }
                    }
                    // This is a static invoke with a null receiver, given the context, the source
                    // flag and the digest or identifier. A checked exception from it reaches the
                    // outer catch and is rethrown unchanged.
                    SignalResult collected = new SignalResult((String) this.method.invoke(null, this.context, isAdShield, signingCertificateDigest));
                    if (SignalUtils.isEmpty(collected.value) || collected.value.equals("")) {
                        // ordinal 3 falls back to the identifier of the cached signals, ordinal 4 is not supported
                        switch (source.ordinal()) {
                            case 3: {
                                String identifier = null;
                                try {
                                    Future cacheFuture = this.environment.cacheFuture;
                                    if (cacheFuture != null) {
                                        cacheFuture.get();
                                    }
                                    SignalMessage cachedSignals = this.environment.cachedSignals;
                                    if (cachedSignals != null && cachedSignals.hasIdentifier()) {
                                        identifier = cachedSignals.getIdentifier();
                                    }
                                } catch (InterruptedException | ExecutionException e) {
                                }
                                // The identifier replaces an empty result only when it is
                                // non-empty itself, so an empty collected value can still be
                                // stored.
                                if (!SignalUtils.isEmpty(identifier)) {
                                    collected.value = identifier;
                                }
                                break;
                            }
                            case 4:
                                throw null;
                            default:
                                break;
                        }
                    }
                    // The result is stored even when still empty, so the next call treats it as
                    // missing and collects again.
                    reference.set(collected);
                }
                // The value is read back under the lock, so the builder receives exactly what the
                // cache holds, whether newly stored or cached earlier.
                result = (SignalResult) reference.get();
            }
            // The five field writes share the builder's lock, so other tasks writing to the same
            // builder can't interleave between them.
            synchronized (this.builder) {
                if (result != null) {
                    String value = result.value;
                    MessageBuilder valueBuilder = this.builder;
                    valueBuilder.copyOnWrite();
                    SignalMessage.setValue((SignalMessage) valueBuilder.instance, value);
                    MessageBuilder timestampBuilder = this.builder;
                    long timestamp = result.timestamp;
                    timestampBuilder.copyOnWrite();
                    SignalMessage.setTimestamp((SignalMessage) timestampBuilder.instance, timestamp);
                    MessageBuilder tagBuilder = this.builder;
                    String tag = result.tag;
                    tagBuilder.copyOnWrite();
                    SignalMessage.setTag((SignalMessage) tagBuilder.instance, tag);
                    MessageBuilder detailBuilder = this.builder;
                    String detail = result.detail;
                    detailBuilder.copyOnWrite();
                    SignalMessage.setDetail((SignalMessage) detailBuilder.instance, detail);
                    MessageBuilder extraBuilder = this.builder;
                    String extra = result.extra;
                    extraBuilder.copyOnWrite();
                    SignalMessage.setExtra((SignalMessage) extraBuilder.instance, extra);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including those from invoke and Future.get, leaves collect with its
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null on older platforms and whenever any of the caught exceptions occurs. Otherwise
     * it waits for the digest handed to DigestCallback.
     */
    public final String getSigningCertificateDigest() {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("");
            StringFlag releaseFlag = Flags.releaseCertificate;
            Settings settings = Settings.instance;
            // The release certificate always comes first in the list. On builds whose type is not
            // "user", a second certificate from the debug flag is appended.
            byte[] releaseCertificate = SignalUtils.decode((String) settings.flags.get(releaseFlag));
            ArrayList arrayList = new ArrayList();
            arrayList.add(certificateFactory.generateCertificate(new ByteArrayInputStream(releaseCertificate)));
            if (!Build.TYPE.equals("user")) {
                StringFlag debugFlag = Flags.debugCertificate;
                arrayList.add(certificateFactory.generateCertificate(new ByteArrayInputStream(SignalUtils.decode((String) settings.flags.get(debugFlag)))));
            }
            Context context = this.context;
            String packageName = context.getPackageName();
            if (Build.VERSION.SDK_INT > 30 || Build.VERSION.CODENAME.equals("")) {
                ResultFuture resultFuture = new ResultFuture();
                // The collecting thread blocks in resultFuture.get until the callback given to
                // requestDigest completes the future.
                PackageHelper.requestDigest(context.getPackageManager(), packageName, arrayList, new DigestCallback(resultFuture));
                return (String) resultFuture.get();
            }
            // Devices at API 30 or below that also fail the codename check get no digest.
            return null;
        } catch (PackageManager.NameNotFoundException | ExecutionException | InterruptedException | CertificateException | NoClassDefFoundError e) {
            return null;
        }
    }

    // Rethrows checked exceptions of the reflective call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
