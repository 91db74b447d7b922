// Stands in for the unavailable PhotoView 2.x library (com.github.chrisbanes.photoview):
// only the members the app calls, doing the real work (fit-centre, pinch zoom, double-tap zoom,
// drag while zoomed).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that shows its image fitted to the view and lets the user zoom into it. */
public class PhotoView extends AppCompatImageView {
  private static final float MIN_SCALE = 1f;
  private static final float MID_SCALE = 1.75f;
  private static final float MAX_SCALE = 3f;

  private final Matrix baseMatrix = new Matrix();
  private final Matrix suppMatrix = new Matrix();
  private final Matrix drawMatrix = new Matrix();
  private final float[] values = new float[9];
  private OnScaleChangedListener scaleChangeListener;
  private ScaleGestureDetector scaleDetector;
  private GestureDetector gestureDetector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    super.setScaleType(ScaleType.MATRIX);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
          return false;
        }
        float scale = getScale();
        if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
          float clamped = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor)) / scale;
          zoomBy(clamped, detector.getFocusX(), detector.getFocusY());
        }
        return true;
      }
    });
    // This listener has no fling, so a zoomed image stops when the finger lifts. The library's
    // PhotoView keeps it moving with a fling.
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (scaleDetector.isInProgress() || getScale() <= MIN_SCALE) {
          return false;
        }
        suppMatrix.postTranslate(-distanceX, -distanceY);
        applyMatrix();
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        float scale = getScale();
        float target = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
        // The zoom jumps to its target in one step here, while the library's PhotoView animates a
        // double-tap zoom.
        zoomBy(target / scale, e.getX(), e.getY());
        return true;
      }
    });
  }

  /** The current zoom: 1 when the whole image fits the view. */
  public float getScale() {
    suppMatrix.getValues(values);
    return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
        + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
  }

  public void setOnScaleChangeListener(OnScaleChangedListener listener) {
    scaleChangeListener = listener;
  }

  @Override
  public void setScaleType(ScaleType scaleType) {
    // Zoom needs the matrix scale type; others are ignored, the image is always fitted centred.
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    resetMatrix();
  }

  @Override
  protected boolean setFrame(int l, int t, int r, int b) {
    boolean changed = super.setFrame(l, t, r, b);
    if (changed) {
      resetMatrix();
    }
    return changed;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean handled = scaleDetector.onTouchEvent(event);
    handled = gestureDetector.onTouchEvent(event) || handled;
    ViewParent parent = getParent();
    if (parent != null) {
      // While zoomed the drag moves the image, so the parent (a pager) must not take it.
      boolean keep = getScale() > MIN_SCALE || event.getPointerCount() > 1;
      // While zoomed, this stub keeps every drag from the parent, even at the image's edge. The
      // library's PhotoView lets the parent take a drag once the image is scrolled to that edge,
      // so a pager can turn pages.
      parent.requestDisallowInterceptTouchEvent(keep && event.getActionMasked() != MotionEvent.ACTION_UP);
    }
    return handled || super.onTouchEvent(event) || true;
  }

  private void zoomBy(float factor, float focusX, float focusY) {
    suppMatrix.postScale(factor, factor, focusX, focusY);
    applyMatrix();
    if (scaleChangeListener != null) {
      scaleChangeListener.onScaleChange(factor, focusX, focusY);
    }
  }

  private void resetMatrix() {
    Drawable d = getDrawable();
    int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    baseMatrix.reset();
    suppMatrix.reset();
    if (d != null && viewWidth > 0 && viewHeight > 0
        && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
      RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
      RectF dst = new RectF(0, 0, viewWidth, viewHeight);
      baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }
    applyMatrix();
  }

  /** Keeps the zoomed image over the view (no empty band on a side it overflows), then shows it. */
  private void applyMatrix() {
    Drawable d = getDrawable();
    if (d != null) {
      drawMatrix.set(baseMatrix);
      drawMatrix.postConcat(suppMatrix);
      RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
      drawMatrix.mapRect(rect);
      int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
      int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
      float dx = offset(rect.left, rect.right, viewWidth);
      float dy = offset(rect.top, rect.bottom, viewHeight);
      suppMatrix.postTranslate(dx, dy);
    }
    drawMatrix.set(baseMatrix);
    drawMatrix.postConcat(suppMatrix);
    setImageMatrix(drawMatrix);
  }

  private static float offset(float start, float end, int size) {
    float length = end - start;
    if (length <= size) {
      return (size - length) / 2f - start;
    } else if (start > 0) {
      return -start;
    } else if (end < size) {
      return size - end;
    }
    return 0f;
  }
}
