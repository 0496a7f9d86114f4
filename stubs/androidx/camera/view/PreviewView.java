// Stand-in for CameraX's PreviewView (camera device not served here): an empty view that holds its controller.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    private LifecycleCameraController controller;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the controller and shows no preview, unlike CameraX, where the view displays the
     * camera feed.
     */
    public void setController(LifecycleCameraController controller) {
        this.controller = controller;
    }

    public LifecycleCameraController getController() {
        return controller;
    }
}
