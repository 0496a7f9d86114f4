// Stand-in for CameraX's ImageAnalysis (camera device not served here): only the Analyzer callback.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
