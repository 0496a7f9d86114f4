// Stand-in for CameraX's LifecycleCameraController (camera device not served here): the "camera" delivers
// frames from an image that a caller hands it with setFrameSource(Bitmap) (a test, or the start).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.TorchState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class LifecycleCameraController {
    /** What the camera sees: one image, or null for no picture at all. */
    private static Bitmap frameSource;
    private static final List<LifecycleCameraController> bound = new ArrayList<>();

    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private Executor analyzerExecutor;
    private ImageAnalysis.Analyzer analyzer;
    private boolean running;

    /**
     * The context is ignored in this stub, unlike CameraX, whose controller opens a camera through
     * it.
     */
    public LifecycleCameraController(Context context) {
    }

    /** Points the camera at an image; every bound controller gets a frame of it. */
    public static void setFrameSource(Bitmap image) {
        frameSource = image;
        for (LifecycleCameraController c : new ArrayList<>(bound)) {
            c.deliverFrame();
        }
    }

    public void bindToLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                running = true;
                if (!bound.contains(this)) bound.add(this);
                deliverFrame();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                running = false;
                bound.remove(this);
            }
        });
    }

    public void unbind() {
        running = false;
        bound.remove(this);
    }

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
        deliverFrame();
    }

    public void clearImageAnalysisAnalyzer() {
        this.analyzer = null;
    }

    /**
     * Sets the state at once and returns nothing, unlike CameraX, whose enableTorch returns a
     * ListenableFuture.
     */
    public void enableTorch(boolean torchEnabled) {
        torchState.setValue(torchEnabled ? TorchState.ON : TorchState.OFF);
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    /**
     * Sends one frame per call, and only on setFrameSource, ON_RESUME or setImageAnalysisAnalyzer,
     * unlike CameraX, which streams frames to the analyzer while the camera runs.
     */
    private void deliverFrame() {
        final Bitmap image = frameSource;
        final ImageAnalysis.Analyzer target = analyzer;
        if (!running || image == null || target == null) {
            return;
        }
        Executor executor = analyzerExecutor != null ? analyzerExecutor : new Handler(Looper.getMainLooper())::post;
        executor.execute(() -> target.analyze(new BitmapImageProxy(image)));
    }

    private static final class BitmapImageProxy implements ImageProxy {
        private final Bitmap bitmap;

        BitmapImageProxy(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap;
        }

        @Override
        public void close() {
        }
    }
}
