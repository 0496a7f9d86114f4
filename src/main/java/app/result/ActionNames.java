/*
 * Translates small integer codes into fixed name strings through two if-chains: one for 61 action
 * codes and one for 6 stage codes. It also offers a helper that returns a read-only snapshot of a
 * map. _values lists the same 1-to-61 range that actionName recognises, so iterating it and
 * calling actionName yields every action name once. Codes out of range fall through to the literal
 * text "null" rather than a null reference.
 */
package app.result;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import java.util.stream.IntStream;

/**
 * Maps integer codes to name strings.
 */
public final class ActionNames {
    /**
     * rangeClosed includes both ends, so the array holds 61 elements, 1 through 61, in ascending
     * order.
     */
    public static int[] _values() {
        return IntStream.rangeClosed(1, 61).toArray();
    }

    /**
     * Each code from 1 to 61 is tested in turn and returns its own name: 15 gives "LINK_OPEN" and
     * 44 gives "GO_BACK". The search is linear, so higher codes take more comparisons.
     */
    public static String actionName(int value) {
        if (value == 1) {
            return "IMPORT_FROM_GALLERY";
        }
        if (value == 2) {
            return "FLASH";
        }
        if (value == 3) {
            return "CameraRotate";
        }
        if (value == 4) {
            return "ZoomIn";
        }
        if (value == 5) {
            return "ZoomOut";
        }
        if (value == 6) {
            return "VIBRATE";
        }
        if (value == 7) {
            return "SOUND";
        }
        if (value == 8) {
            return "RATE_US";
        }
        if (value == 9) {
            return "SHARE_APP";
        }
        if (value == 10) {
            return "MORE_APPS";
        }
        if (value == 11) {
            return "UPDATE";
        }
        if (value == 12) {
            return "PRIVACY_POLICY";
        }
        if (value == 13) {
            return "FEEDBACK";
        }
        if (value == 14) {
            return "GoToResult";
        }
        if (value == 15) {
            return "LINK_OPEN";
        }
        if (value == 16) {
            return "LINK_SHARE";
        }
        if (value == 17) {
            return "LINK_COPY";
        }
        if (value == 18) {
            return "AMAZON_OPEN";
        }
        if (value == 19) {
            return "PRODUCT_OPEN";
        }
        if (value == 20) {
            return "PRODUCT_SHARE";
        }
        if (value == 21) {
            return "PRODUCT_COPY";
        }
        if (value == 22) {
            return "WIFI_CONNECT";
        }
        if (value == 23) {
            return "WIFI_SHARE";
        }
        if (value == 24) {
            return "WIFI_COPY";
        }
        if (value == 25) {
            return "WIFI_PASSWORD_COPY";
        }
        if (value == 26) {
            return "TEXT_SMS";
        }
        if (value == 27) {
            return "TEXT_EMAIL";
        }
        if (value == 28) {
            return "TEXT_SHARE";
        }
        if (value == 29) {
            return "TEXT_COPY";
        }
        if (value == 30) {
            return "TEXT_CALL";
        }
        if (value == 31) {
            return "TEXT_ADD_TO_CONTACT";
        }
        if (value == 32) {
            return "SMS_SEND_SMS";
        }
        if (value == 33) {
            return "SMS_SEND_MMS";
        }
        if (value == 34) {
            return "SMS_SHARE";
        }
        if (value == 35) {
            return "SMS_COPY";
        }
        if (value == 36) {
            return "EMAIL_SEND_EMAIL";
        }
        if (value == 37) {
            return "EMAIL_ADD_TO_CONTACTS";
        }
        if (value == 38) {
            return "EMAIL_SHARE";
        }
        if (value == 39) {
            return "EMAIL_COPY";
        }
        if (value == 40) {
            return "EVENT_EMAIL";
        }
        if (value == 41) {
            return "ADD_TO_EVENTS";
        }
        if (value == 42) {
            return "EVENT_COPY";
        }
        if (value == 43) {
            return "EVENT_SHARE";
        }
        if (value == 44) {
            return "GO_BACK";
        }
        if (value == 45) {
            return "VCARD_ADD_TO_CONTACTS";
        }
        if (value == 46) {
            return "VCARD_CALL";
        }
        if (value == 47) {
            return "VCARD_EMAIL";
        }
        if (value == 48) {
            return "VCARD_MAP";
        }
        if (value == 49) {
            return "VCARD_SHARE";
        }
        if (value == 50) {
            return "VCARD_COPY";
        }
        if (value == 51) {
            return "MCARD_ADD_TO_CONTACTS";
        }
        if (value == 52) {
            return "MCARD_CALL";
        }
        if (value == 53) {
            return "MCARD_EMAIL";
        }
        if (value == 54) {
            return "MCARD_MAP";
        }
        if (value == 55) {
            return "MCARD_SHARE";
        }
        if (value == 56) {
            return "MCARD_COPY";
        }
        if (value == 57) {
            return "SHOW_DELETE_OPTIONS";
        }
        if (value == 58) {
            return "DELETE_LIST";
        }
        if (value == 59) {
            return "SOUND_SWITCHED";
        }
        if (value == 60) {
            return "VIBRATE_SWITCHED";
        }
        // Any code outside 1 to 61, including 0 and negative values, ends here; a caller sees the
        // four-character string, never a null reference.
        return value == 61 ? "EXIT_DIALOG" : "null";
    }

    /**
     * The entries are copied into a new HashMap before wrapping, so later changes to the argument
     * do not show through, and writes to the returned map throw UnsupportedOperationException.
     * With raw types, no key or value type is checked.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Uses the same scheme for stage codes 1 to 6: 4 gives "SOURCE", 6 gives "FINISHED", and any
     * other value returns the string "null".
     */
    public static String stageName(int value) {
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "RESOURCE_CACHE";
        }
        if (value == 3) {
            return "DATA_CACHE";
        }
        if (value == 4) {
            return "SOURCE";
        }
        if (value == 5) {
            return "ENCODE";
        }
        return value == 6 ? "FINISHED" : "null";
    }
}
