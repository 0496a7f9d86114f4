// Stand-in for ML Kit's BarcodeScanning (ML Kit not served here): the scanner hands each image to ZXing
// (com.google.zxing:core) and returns what ZXing finds, with its format; an image with no code gives an empty list.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                // Decoding runs at once on the calling thread, while the real scanner's Task
                // completes later.
                Bitmap bitmap = image.getBitmapInternal();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                MultiFormatReader reader = new MultiFormatReader();
                reader.setHints(hints);
                try {
                    // At most one code is returned, because decodeWithState finds only one, while
                    // the real scanner lists every code in the image.
                    Result result = reader.decodeWithState(binaryBitmap);
                    return Tasks.forResult(Collections.singletonList(new Barcode(result.getText(), formatOf(result))));
                } catch (NotFoundException e) {
                    return Tasks.forResult(Collections.<Barcode>emptyList());
                } finally {
                    reader.reset();
                }
            }

            @Override
            public void close() {
            }
        };
    }

    private static int formatOf(Result result) {
        switch (result.getBarcodeFormat()) {
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case ITF: return Barcode.FORMAT_ITF;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case AZTEC: return Barcode.FORMAT_AZTEC;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }
}
