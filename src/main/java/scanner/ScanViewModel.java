/*
 * An AndroidViewModel that holds scanner, history and generator screen state, mostly as
 * MutableLiveData fields, plus plain fields for the latest decoded code. The constructor builds
 * the shared QR_SCANNER Room database and the AdPreferences singleton if either is missing, then
 * gives each LiveData its starting value. Many raw-typed "...Live" fields are aliases of the typed
 * field before them. Many setters forward to a small core (setTabIndex, setResultText,
 * setResultType, setResultTitle, setBeepEnabled), so different screens write the same values. One
 * FenteVia is cached as Gson JSON in SharedPreferences, and setScannedCode classifies decoded text
 * with ZXing's ResultParser.
 */
package scanner;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;

import com.google.gson.Gson;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.localDataDb.DatabaseHelper;

import app.history2.ScanModel;

import app.viewmodel.BarcodeHistoryItem;
import app.viewmodel.HistoryItem;

import java.util.ArrayList;
import java.util.List;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.CalendarResult;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.ContactData;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.EmailResult;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.MeCardResult;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrLink;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrWifi;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.VcardResult;

import app.prefs.AdPreferences;

import fentevia.FenteViaDao;

import app.result.FenteVia;
import app.result.QrResult;
import app.content.HistoryItemType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ScanViewModel extends AndroidViewModel {

   public final MutableLiveData<Boolean> loadingState;
   /**
    * The constructor assigns the same object as loadingState, so a value set through either name
    * is seen through both.
    */
   public final MutableLiveData loading;
   /**
    * The process-wide AdPreferences instance, which the constructor creates if it is absent.
    */
   public final AdPreferences prefs;
   /**
    * Starts at -1. setTabIndex, selectTab, setAction, setToolbarAction and setMenuAction all write
    * this one LiveData, so the last call wins.
    */
   public final MutableLiveData<Integer> tabIndex;
   public final MutableLiveData<String> searchQuery;
   public final MutableLiveData<String> resultText;
   public final MutableLiveData<String> resultType;
   public final MutableLiveData<String> resultTitle;
   public final MutableLiveData<Drawable> resultIcon;
   public final MutableLiveData<Boolean> flashEnabled;
   /**
    * Starts false. setGenerated and setFromGenerator also write it, so the generated flag and this
    * flag are one value.
    */
   public final MutableLiveData<Boolean> beepEnabled;
   public final MutableLiveData<Boolean> torchEnabled;
   /**
    * This field and the other raw-typed "...Live" fields below are assigned the typed LiveData
    * declared just before them, so each pair is a single object.
    */
   public final MutableLiveData torchState;
   public final MutableLiveData<Integer> resultCode;
   public final MutableLiveData resultCodeLive;
   public final MutableLiveData<Boolean> isDuplicate;
   public final MutableLiveData isDuplicateLive;
   public final MutableLiveData<Boolean> hasError;
   public final MutableLiveData hasErrorLive;
   public final MutableLiveData<ArrayList<BarcodeHistoryItem>> scanResults;
   public final MutableLiveData scanResultsLive;
   /**
    * Starts at -1. getTabSelection returns this same LiveData.
    */
   public final MutableLiveData<Integer> sortMode;
   public final MutableLiveData sortModeLive;
   public final MutableLiveData<ArrayList<HistoryItem>> historyList;
   public final MutableLiveData historyListLive;
   public List<FenteVia> historyItems;
   /**
    * Starts false. getLock returns it, and both isBusy and isBlocked read it.
    */
   public final MutableLiveData<Boolean> isLocked;
   public final MutableLiveData isLockedLive;
   public final MutableLiveData<Boolean> vibrationEnabled;
   public final MutableLiveData vibrationEnabledLive;
   /**
    * setScannedCode sets this to the first line of the display text.
    */
   public String scanSource;
   public String barcodeFormat;
   public EmailResult emailResult;
   public MeCardResult meCardResult;
   public VcardResult vcardResult;
   public ContactData contactData;
   public QrLink qrLink;
   public CalendarResult calendarResult;
   public QrWifi qrWifi;
   public Boolean isSaved;
   /**
    * setScannedCode sets this to the undecoded string it was given.
    */
   public String rawText;
   public String resultImageName;
   public Uri imageUri;
    /**
     * Null when DatabaseHelper.instance is still null after the constructor's build step.
     */
    public final FenteViaDao historyDao;
    /**
     * setScannedCode replaces this on every call, so only the latest decoded result is held.
     */
    public QrResult<Object> pendingResult;
    public QrResult<Object> pendingTask;
    /**
     * Starts as an empty string. setScannedCode overwrites it with the full display text.
     */
    public String currentFilter ="";
    public int selectedIndex;
    /** The purchase flag, as the home screen reads it when the premium screen closes. */
    public boolean premiumState;
    /** Whether MainActivity hides its bottom bar (CallbackAdapter observes it); home sets false. */
    public final MutableLiveData<Boolean> bottomBarHidden = new MutableLiveData<>();

    /**
     * LiveData.setValue throws unless called on the main thread. This holds for every setter in
     * this class that ends in setValue.
     */
    public final void setScanResults(ArrayList<BarcodeHistoryItem> items) {
        this.scanResults.setValue(items);
    }

    /**
     * Runs SaveFenteViaTask in viewModelScope on Dispatchers.IO. The method returns before the
     * save finishes, and the work is cancelled if the ViewModel is cleared.
     */
    public final void launchSave(FenteVia item) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveFenteViaTask(this, item, null));
    }

    /**
     * Reads the JSON that saveToHistory stored under QR_CACHE_ENTITY and decodes it with Gson into
     * a single FenteVia.
     */
    public final FenteVia loadHistory() {
        SharedPreferences sharedPreferences = AdPreferences.sharedPreferences;
        String json;
        // The static preferences are assigned only when AdPreferences was first created. If they
        // are not set, json stays null and Gson's fromJson returns null for it.
        if (sharedPreferences != null) {
            json = sharedPreferences.getString("QR_CACHE_ENTITY", "");
        } else {
            json = null;
        }

        Gson gson = new Gson();
        return gson.fromJson(json, FenteVia.class);
    }

    public final boolean isFirstRun() {
        return AdPreferences.isFirstRun();
    }

    public final void setTabIndex(int index) {
        this.tabIndex.setValue( index );
    }

    public final void setBeepEnabled(boolean isEnabled) {
        this.beepEnabled.setValue(isEnabled);
    }

    public final void setResultText(String resultStr) {
        this.resultText.setValue(resultStr);
    }

    public final void setResultType(String resultStrType) {
        this.resultType.setValue(resultStrType);
    }

    public final void setResultTitle(String resultTitleType) {
        this.resultTitle.setValue(resultTitleType);
    }

    /**
     * Replaces whatever was stored under the key loadHistory reads, so only the latest item is
     * cached. apply() writes to disk in the background.
     */
    public final void saveToHistory(FenteVia fenteVia) {
        Gson gson = new Gson();
        String json = gson.toJson(fenteVia, FenteVia.class);

        SharedPreferences sharedPreferences = AdPreferences.sharedPreferences;
        sharedPreferences.edit().putString( "QR_CACHE_ENTITY", json).apply();
    }

    /**
     * Reads the in-memory flag, which starts false. This is not the VIBRATION preference that
     * isVibrationSettingOn reads.
     */
    public final Boolean getVibrationEnabled() {
        return this.vibrationEnabled.getValue();
    }

    public final void setVibrationEnabled(boolean enabled) {
        this.vibrationEnabled.setValue( enabled );
    }

    /**
     * Reads the stored SOUND preference and returns true when the key was never written.
     */
    public final boolean isSoundSettingOn() {
        SharedPreferences sharedPreferences = AdPreferences.sharedPreferences;
       return sharedPreferences.getBoolean("SOUND", true);
    }

    /**
     * Returns true when VIBRATION was never stored. It is separate from the vibrationEnabled
     * LiveData.
     */
    public final boolean isVibrationSettingOn() {
        SharedPreferences sharedPreferences = AdPreferences.sharedPreferences;
        return sharedPreferences.getBoolean("VIBRATION", true);
    }

    public ScanViewModel(Application application) {
        super(application);

        DatabaseHelper.Companion companion = DatabaseHelper.Companion;
        Context applicationContext = application.getApplicationContext();
        // Builds the shared database instance on first use
        if (DatabaseHelper.instance == null) {
            synchronized (companion) {
                // Uses the application context, so the long-lived database keeps no activity
                // alive.
                Context databaseContext = applicationContext.getApplicationContext();
                // With fallbackToDestructiveMigration, Room drops and recreates the tables when
                // the schema version changes and no migration is given, which loses stored rows.
                DatabaseHelper.instance = Room.databaseBuilder(databaseContext, DatabaseHelper.class, "QR_SCANNER").fallbackToDestructiveMigration().build();
            }
        }
        DatabaseHelper database = DatabaseHelper.instance;
        // historyDao stays null if no database instance exists at this point.
        this.historyDao = database != null ? database.historyDao() : null;
        this.loadingState = (new MutableLiveData<>());
        this.loading = (this.loadingState);

        Context context = application.getApplicationContext();
        // The preferences file is named by the app_name string resource and opened in mode 0
        // (MODE_PRIVATE). sharedPreferences is set before the instance, and both are set only when
        // the instance is absent.
        if (AdPreferences.instance == null) {
            AdPreferences.sharedPreferences = context.getSharedPreferences(context.getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.app_name),
                    0);
            AdPreferences.instance = new AdPreferences(context);
        }
        this.prefs = AdPreferences.instance;
        // Starts at -1, which getTabIndex returns as is because only null maps to 0.
        this.tabIndex = (new MutableLiveData<>(-1));
        this.searchQuery = (new MutableLiveData<>(""));
        this.resultText = (new MutableLiveData<>(""));
        this.resultType = (new MutableLiveData<>(""));
        this.resultTitle = (new MutableLiveData<>(""));
        // No icon until a screen sets one.
        this.resultIcon = (new MutableLiveData<>((Drawable)null));
        this.flashEnabled = (new MutableLiveData<>(false));
        this.beepEnabled = (new MutableLiveData<>(false));
        this.torchEnabled = (new MutableLiveData<>(false));
        this.torchState = this.torchEnabled;
        this.resultCode = (new MutableLiveData<>(-1));
        this.resultCodeLive = this.resultCode;
        this.isDuplicate = (new MutableLiveData<>(false));
        this.isDuplicateLive = this.isDuplicate;
        this.hasError = (new MutableLiveData<>(false));
        this.hasErrorLive = this.hasError;
        // List LiveData fields start with an empty list, so the first value an observer gets is a
        // list rather than null.
        this.scanResults = (new MutableLiveData<>(new ArrayList<>()));
        this.scanResultsLive = this.scanResults;
        this.sortMode = (new MutableLiveData<>(-1));
        this.sortModeLive = this.sortMode;
        this.historyList = (new MutableLiveData<>(new ArrayList<>()));
        this.historyListLive = this.historyList;
        new MutableLiveData<>("");
        new MutableLiveData<>("");
        new MutableLiveData<>(new ScanModel(0));
        new MutableLiveData<>();
        new MutableLiveData<>(false);
        this.isLocked = (new MutableLiveData<>(false));
        this.isLockedLive = this.isLocked;
        // Starts false even when the stored VIBRATION preference is true. Nothing in this class
        // copies one into the other.
        this.vibrationEnabled = (new MutableLiveData<>(false));
        this.vibrationEnabledLive = this.vibrationEnabled;
    }

    // Generator screens (hub, forms, generated result).
    public QrResult<Object> result;

    /** The hub's lock flag: the same LiveData as isLocked. */
    public final MutableLiveData<Boolean> getLock() {
        return this.isLocked;
    }

    /**
     * isBusy and isBlocked both read isLocked, so they return the same Boolean.
     */
    public final Boolean isBusy() {
        return this.isLocked.getValue();
    }

    public final Boolean isBlocked() {
        return this.isLocked.getValue();
    }

    /**
     * Maps a null value to 0. Any other value passes through, so the initial -1 comes back as -1.
     */
    public final int getTabIndex() {
        Integer index = this.tabIndex.getValue();
        return index == null ? 0 : index;
    }

    /**
     * selectTab, setAction, setToolbarAction and setMenuAction differ only in name; each calls
     * setTabIndex.
     */
    public final void selectTab(int index) {
        setTabIndex(index);
    }

    public final void setAction(int index) {
        setTabIndex(index);
    }

    public final void setToolbarAction(int index) {
        setTabIndex(index);
    }

    /** Marks the payload as generated by a form, so the result screen stores it in history. */
    public final void setGenerated(boolean generated) {
        setBeepEnabled(generated);
    }

    /**
     * setGeneratedText and setContent both write resultText.
     */
    public final void setGeneratedText(String text) {
        setResultText(text);
    }

    public final void setContent(String text) {
        setResultText(text);
    }

    /**
     * setCodeType and setType both write resultType.
     */
    public final void setCodeType(String type) {
        setResultType(type);
    }

    public final void setType(String type) {
        setResultType(type);
    }

    /**
     * setCodeTitle, setTitle, setInputText and setCodeText all write resultTitle, so each
     * overwrites the others.
     */
    public final void setCodeTitle(String title) {
        setResultTitle(title);
    }

    public final void setTitle(String title) {
        setResultTitle(title);
    }

    /** The typed text of the Code 128 and Data Matrix forms: the title the result and history show. */
    public final void setInputText(String text) {
        setResultTitle(text);
    }

    public final void setCodeText(String text) {
        setResultTitle(text);
    }

    /**
     * Same effect as setGenerated: it writes beepEnabled.
     */
    public final void setFromGenerator(boolean generated) {
        setBeepEnabled(generated);
    }

    // ---- Scan (camera and image): HomeFragment, CropFragment, ResultFragment ----

    /** Action picked for the crop screen (CropResultListener); 0 means none. */
    public int selectedAction;

    // History screen (scanned and created codes).
    public final MutableLiveData<ArrayList<HistoryItem>> selectedItems = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> historyChanged = new MutableLiveData<>(false);
    /**
     * Each ViewModel creates its own ScanRepository.
     */
    public final app.viewmodel.ScanRepository repository = new app.viewmodel.ScanRepository();
    public int pendingAction;
    public QrResult<Object> selectedResult;
    public QrResult<Object> currentResult;

    /** The tab-0 selection count: the same LiveData as sortMode. */
    public final MutableLiveData<Integer> getTabSelection() {
        return this.sortMode;
    }

    public final void setMenuAction(int action) {
        setTabIndex(action);
    }

    /**
     * Holds a decoded code for the result screen: ZXing's result parser tells its kind, the app's
     * parsers (d_2) build the result, and rawText / scanSource / currentFilter keep the raw text,
     * the title line and the parsed text that the history row stores.
     */
    public final void setScannedCode(String raw, com.google.zxing.BarcodeFormat format) {
        // Builds a Result from just the text and format, with no raw bytes or points. The format
        // matters: ZXing gives PRODUCT only for UPC/EAN formats and ISBN only for EAN-13, so the
        // same digits decoded as QR_CODE fall through to TEXT.
        com.google.zxing.client.result.ParsedResult parsed = com.google.zxing.client.result.ResultParser.parseResult(
                new com.google.zxing.Result(raw, null, null, format));
        // The display form feeds the URI, WiFi and contact parsers, while the email, SMS and
        // calendar parsers receive the raw text.
        String display = parsed.getDisplayResult();
        QrResult<Object> result;
        switch (parsed.getType()) {
            case URI:
                result = new QrResult<>(HistoryItemType.URI, androidx.activity.result.d_2.classifyUriResult(display));
                break;
            case WIFI:
                result = new QrResult<>(HistoryItemType.WIFI, androidx.activity.result.d_2.parseWifiResult(display));
                break;
            case ADDRESSBOOK:
                // ZXing reports MECARD and vCard text alike as ADDRESSBOOK, so the raw prefix
                // chooses the parser. Anything not starting with "MECARD" goes to parseVcard.
                result = raw.startsWith("MECARD")
                        ? new QrResult<>(HistoryItemType.MECARD, androidx.activity.result.d_2.parseMeCard(display, raw))
                        : new QrResult<>(HistoryItemType.VCARD, androidx.activity.result.d_2.parseVcard(display, raw));
                break;
            case EMAIL_ADDRESS:
                result = new QrResult<>(HistoryItemType.EMAIL_ADDRESS, androidx.activity.result.d_2.parseEmailResult(raw));
                break;
            case SMS:
                result = new QrResult<>(HistoryItemType.SMS, androidx.activity.result.d_2.parseSmsResult(raw));
                break;
            case CALENDAR:
                result = new QrResult<>(HistoryItemType.CALENDAR, androidx.activity.result.d_2.parseCalendarEvent(raw));
                break;
            case TEL:
                // Telephone, product and ISBN results keep the display string itself as their
                // payload.
                result = new QrResult<>(HistoryItemType.TEL, display);
                break;
            case PRODUCT:
                result = new QrResult<>(HistoryItemType.PRODUCT, display);
                break;
            case ISBN:
                result = new QrResult<>(HistoryItemType.ISBN, display);
                break;
            // Types not listed above, such as TEXT, GEO or VIN, become a TEXT result holding the
            // display string.
            default:
                result = new QrResult<>(HistoryItemType.TEXT, display);
                break;
        }
        this.rawText = raw;
        // Keeps only the first line. For example, "a\nb\nc" split with limit 2 gives ["a",
        // "b\nc"], so scanSource becomes "a". Text with no newline is kept whole.
        this.scanSource = display.split("\n", 2)[0];
        this.currentFilter = display;
        this.pendingResult = result;
    }
}
