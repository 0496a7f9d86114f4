/*
 * Coroutine body that puts a link-type icon into one ImageView. The int code is one-based and is
 * shifted down by one to pick a drawable in a switch, and codes with no matching case leave the
 * image as it was. invoke builds a fresh copy through create and runs invokeSuspend at once. The
 * body has no suspension point, so it finishes in that single call and returns Unit. It changes
 * the view on whatever dispatcher it is launched with and does no thread switch of its own.
 */
package app.history2;

import android.widget.ImageView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* First-commit annotation dropped (kotlin.coroutines.jvm.internal.DebugMetadata), kept for reference:
@df.e_2(
        c = "com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.adapters.FenteViaAdapter$setLinkIcon$2",
        f = "FenteViaAdapter.kt",
        l = {}, m = "invokeSuspend")
*/
public final class SetLinkIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * One-based type code, and this value minus one selects the switch case.
     */
    public final int type;
    /**
     * View that receives the icon. Android allows views to be changed only from the thread that
     * owns them.
     */
    public final ImageView imageView;

    public SetLinkIconCoroutine(int type, ImageView imageView, Continuation completion) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, completion);
        this.type = type;
        this.imageView = imageView;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> completion) {
        // A lambda instance is tied to one completion, so each start gets a new instance carrying
        // the same type and view. The first argument is not used.
        return (Continuation<Unit>) (Continuation) new SetLinkIconCoroutine(this.type, this.imageView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not a CoroutineScope fails this cast. Unit is passed as the initial
        // result.
        return ((SetLinkIconCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds a failure, it is rethrown before the view is touched.
        ResultKt.throwOnFailure(result);
        // For example, type 3 gives 3 - 1 = 2, which sets the youtube drawable. Type 0 or below
        // gives a negative index and falls to default.
        switch (this.type - 1) {
            case 0:
                this.imageView.setImageResource(R.drawable.maps);
                break;
            case 1:
                this.imageView.setImageResource(R.drawable.fb);
                break;
            case 2:
                this.imageView.setImageResource(R.drawable.youtube);
                break;
            case 3:
                this.imageView.setImageResource(R.drawable.twitter);
                break;
            case 4:
                this.imageView.setImageResource(R.drawable.instagram);
                break;
            case 5:
                this.imageView.setImageResource(R.drawable.spotify);
                break;
            case 6:
                this.imageView.setImageResource(R.drawable.google);
                break;
            case 7:
                this.imageView.setImageResource(R.drawable.mail);
                break;
            case 8:
                this.imageView.setImageResource(R.drawable.whatsapp);
                break;
            case 9:
                this.imageView.setImageResource(R.drawable.linkedin);
                break;
            case 10:
                this.imageView.setImageResource(R.drawable.viber);
                break;
            case 11:
                this.imageView.setImageResource(R.drawable.tiktok);
                break;
            case 12:
                this.imageView.setImageResource(R.drawable.pinterest);
                break;
            case 13:
                this.imageView.setImageResource(R.drawable.snapchat);
                break;
            case 14:
                this.imageView.setImageResource(R.drawable.telegram);
                break;
            case 15:
                this.imageView.setImageResource(R.drawable.signal);
                break;
            case 16:
                this.imageView.setImageResource(R.drawable.reddit);
                break;
            case 17:
                this.imageView.setImageResource(R.drawable.quora);
                break;
            // Case order does not matter: type 20 gives index 19 (zoom), and type 19 gives index
            // 18 (skype).
            case 19:
                this.imageView.setImageResource(R.drawable.zoom);
                break;
            case 18:
                this.imageView.setImageResource(R.drawable.skype);
                break;
            case 20:
                this.imageView.setImageResource(R.drawable.slack);
                break;
            case 21:
                this.imageView.setImageResource(R.drawable.paypal);
                break;
            // Indexes 22 and 25 have no case, so types 23 and 26 reach default.
            case 23:
                this.imageView.setImageResource(R.drawable.messenger);
                break;
            case 24:
                this.imageView.setImageResource(R.drawable.wechat);
                break;
            case 26:
                this.imageView.setImageResource(R.drawable.sheets);
                break;
            case 27:
                this.imageView.setImageResource(R.drawable.drive);
                break;
            case 28:
                this.imageView.setImageResource(R.drawable.playstore);
                break;
            case 29:
                this.imageView.setImageResource(R.drawable.amazon);
                break;
            case 30:
                this.imageView.setImageResource(R.drawable.ebay);
                break;
            case 31:
                this.imageView.setImageResource(R.drawable.wiki);
                break;
            case 32:
                this.imageView.setImageResource(R.drawable.yahoo);
                break;
            case 33:
                this.imageView.setImageResource(R.drawable.slides);
                break;
            case 34:
                this.imageView.setImageResource(R.drawable.googledocs);
                break;
            // Any other index, including everything above 34, leaves the current image unchanged.
            default:
        }

        // Returning Unit rather than a suspended marker means the coroutine completes in this one
        // call.
        return Unit.INSTANCE;
    }
}
