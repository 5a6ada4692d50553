/*
 * An ImageView that, when a border width is set, draws its image cropped to an oval inset by that
 * width and then strokes a border circle around it. With border 0 or no drawable it draws like a
 * plain AppCompatImageView. Width and color come from the CircleImageView styleable, and the color
 * defaults to white.
 */
package com.nn.accelerator.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.nn.accelerator.R;

public class CircleImageView extends AppCompatImageView {
    public Paint paint;
    public float boarder;
    public int boarderColor;
    public Xfermode xfermode;
    public Rect src;
    public RectF dest;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        boarder = 0f;
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        src = new Rect();
        dest = new RectF();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // index 0: border size, index 1: border color
        boarder = a.getDimension(0, 0f);
        boarderColor = a.getColor(1, Color.WHITE);
        a.recycle();
    }

    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is painted onto a new bitmap of
     * its intrinsic size, ARGB_8888 to keep transparency unless the drawable reports itself
     * opaque, in which case RGB_565 is used.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap b = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 :
                        Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        drawable.draw(c);
        return b;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (boarder == 0) {
            getDrawable();
            super.onDraw(canvas);
            return;
        }
        Drawable d = getDrawable();
        if (d != null) {
            paint.reset();
            Bitmap b = getBitmapFromDrawable(d);
            src.set(0, 0, b.getWidth(), b.getHeight());
            // The oval is inset by the border minus half a pixel. Example: a 100 px view with
            // boarder 4 gives dest from 3.5 to 96.5. The border circle below has radius 50 - 2 -
            // 0.5 = 47.5, so its 4 px stroke spans 45.5 to 49.5 and overlaps the image edge.
            dest.set(boarder - 0.5f, boarder - 0.5f, getWidth() - boarder + 0.5f,
                    getHeight() - boarder + 0.5f);
            // Inside the new layer the white oval is filled first, then the bitmap is drawn with
            // SRC_IN, so only bitmap pixels landing on the oval survive. restoreToCount composites
            // that cropped result onto the canvas.
            int layer = canvas.saveLayer(dest, paint, Canvas.ALL_SAVE_FLAG);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawArc(dest, 0, 360, true, paint);
            paint.setXfermode(xfermode);
            canvas.drawBitmap(b, src, dest, paint);
            canvas.restoreToCount(layer);
            // The reset drops the SRC_IN xfermode so the border stroke draws normally.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(boarderColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(boarder);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - boarder / 2 - 0.5f
                    , paint);
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * The new width is read only on the next onDraw. Setting 0 returns to plain drawing.
     */
    public void setBoarder(float boarder) {
        this.boarder = boarder;
    }
}
