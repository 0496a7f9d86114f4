/*
 * Adapts a VideoPipeline into a video sink. Frame, flush and release callbacks are posted as tasks
 * to executor, which is direct by default, and each task carries the videoFrameMetadata listener
 * current at the time of the call. initialize binds the pipeline to a clock and to a handler on
 * the calling thread's looper, then picks an output colour before calling the processor factory.
 * resetState clears this sink's release and render-time state and, while the pipeline is in state
 * 1, flushes its renderer and posts a follow-up task. renderFrame forwards to the pipeline's
 * render.
 */
package ads.core;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import ads.base.TaskRunnable;
import ads.checks.ClientHolder;
import ads.tasks.IndexedRunnable;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class VideoSink implements VideoSinkListener {
  public final Context context;
  public Executor executor;
  public final VideoPipeline listener;
  public TrackFormat player;
  public final ArrayList pendingEvents;
  public boolean released;
  public long renderTimeUs;
  public long startTimeUs;
  /**
   * Starts as the no-op listener; callbacks copy it into a local, so a later swap does not change
   * tasks already queued.
   */
  public VideoEventListener videoFrameMetadata = VideoEventListener.NO_OP;

  public VideoSink(VideoPipeline pipeline, Context context) {
    this.listener = pipeline;
    this.context = context;
    PlatformUtil.checkContext(context);
    this.pendingEvents = new ArrayList();
    // resetState restores this same initial value.
    this.renderTimeUs = -9223372036854775807L;
    this.executor = VideoPipeline.DIRECT_EXECUTOR;
  }

  @Override
  public final void onVideoFrame(VideoFrameInfo frameInfo) {
    VideoEventListener videoFrameMetadata = this.videoFrameMetadata;
    this.executor.execute(new TaskRunnable(this, videoFrameMetadata, frameInfo, 3));
  }

  public final void resetState() {
    this.released = false;
    this.renderTimeUs = -9223372036854775807L;
    boolean flushing = false;
    VideoPipeline pipeline = this.listener;
    // Only pipeline state 1 triggers a flush; in other states resetState just clears this sink's
    // fields.
    if (pipeline.state == 1) {
      flushing = true;
    }
    if (flushing) {
      pipeline.pendingFlushCount++;
      FrameRenderer renderer = pipeline.frameRenderer;
      ClientHolder.checkNotNull(renderer);
      renderer.flush();
      MessageHandler handler = pipeline.handler;
      ClientHolder.checkNotNull(handler);
      PipelineTask task = new PipelineTask(0, pipeline);
      ((LooperMessageHandler) handler).post(task);
    }
  }

  public final void initialize(TrackFormat format, ClockSource clock) {
    try {
      VideoPipeline pipeline = this.listener;
      // Preconditions: the pipeline is still in state 0 and has both a frame renderer and a video
      // controller.
      ClientHolder.checkState(pipeline.state == 0);
      ClientHolder.checkState(pipeline.frameRenderer != null && pipeline.videoController != null);
      pipeline.clock = clock;
      // Must run on a thread with a Looper; the handler is created on it, and checkNotNull rejects
      // a thread without one.
      Looper myLooper = Looper.myLooper();
      ClientHolder.checkNotNull(myLooper);
      pipeline.handler = clock.createHandler(myLooper, null);
      ColorDescription colorInfo = format.colorInfo;
      // A missing or invalid colour in the format falls back to ColorDescription.DEFAULT.
      if (colorInfo != null && colorInfo.isValid()) {
        colorInfo = format.colorInfo;
      } else {
        colorInfo = ColorDescription.DEFAULT;
      }
      ColorDescription outputColor = colorInfo;
      // On SDK versions below 34 a transfer of 7 is rebuilt as 6, keeping the colour space, range,
      // HDR info and bit depths.
      if (outputColor.colorTransfer == 7) {
        int sdkInt = PlatformUtil.SDK_INT;
        if (sdkInt < 34) {
          outputColor = new ColorDescription(outputColor.colorSpace, outputColor.colorRange, 6, outputColor.hdrInfo, outputColor.lumaBitDepth, outputColor.chromaBitDepth);
        }
      }
      try {
        // lets the catch below name the checked exception
        if (false) {
          throw (FrameProcessingException) null;
        }
        ProcessorFactory factory = pipeline.processorFactory;
        Context pipelineContext = pipeline.context;
        MessageHandler handler = pipeline.handler;
        Objects.requireNonNull(handler);
        FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        factory.create(pipelineContext, outputColor, pipeline, new HandlerExecutor(handler), ArrayFixedList.EMPTY);
        Pair pair = pipeline.outputSurface;
        if (pair != null) {
          Surface surface = (Surface) pair.first;
          Object size = pair.second;
          ((Dimensions) size).getClass();
          throw null;
        }
        throw null;
      } catch (FrameProcessingException e) {
        throw new VideoSinkException(e, format);
      }
    } catch (Throwable thrown) {
      // Rethrows any Throwable unchanged, without the compiler requiring it to be declared.
      throw sneakyThrow(thrown);
    }
  }

  public final void renderFrame(long positionUs, long elapsedRealtimeUs) throws VideoSinkException {
    ClientHolder.checkState(false);
    try {
      // lets the catch below name the checked exception
      if (false) {
        throw (FrameRenderException) null;
      }
      this.listener.render(positionUs, elapsedRealtimeUs);
    } catch (FrameRenderException e) {
      TrackFormat format = this.player;
      // Without a known format, an empty one is built so the exception always carries a format.
      if (format == null) {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        format = new TrackFormat(builder);
      }
      throw new VideoSinkException(e, format);
    }
  }

  public final void flushPendingEvents() {
    TrackFormat format = this.player;
    if (format != null) {
      ArrayList events = this.pendingEvents;
      new ArrayList().addAll(events);
      format.getClass();
      ClientHolder.checkNotNull(null);
      throw null;
    }
  }

  @Override
  public final void onFlush() {
    VideoEventListener videoFrameMetadata = this.videoFrameMetadata;
    this.executor.execute(new IndexedRunnable(this, 4, videoFrameMetadata));
  }

  @Override
  public final void onRelease() {
    VideoEventListener videoFrameMetadata = this.videoFrameMetadata;
    this.executor.execute(new SinkTask(this, 0, videoFrameMetadata));
  }

  /**
   * The generic cast lets a checked Throwable leave without a throws clause; the declared return
   * value is never produced.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
