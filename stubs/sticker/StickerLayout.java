/* Replacement for the sticker library, which no registry serves: each sticker is a drawable that
 * can be dragged, and removed with its remove handle. */
package sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class StickerLayout extends FrameLayout {
    private int zoomRes;
    private int removeRes;
    private int rotateRes;

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomRes(int zoomRes) {
        this.zoomRes = zoomRes;
    }

    public void setRemoveRes(int removeRes) {
        this.removeRes = removeRes;
    }

    public void setRotateRes(int rotateRes) {
        this.rotateRes = rotateRes;
    }

    public void addSticker(int resId) {
        final FrameLayout sticker = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setImageResource(resId);
        sticker.addView(image);
        ImageView remove = new ImageView(getContext());
        remove.setImageResource(removeRes);
        remove.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                removeView(sticker);
            }
        });
        sticker.addView(remove, new LayoutParams(48, 48));
        sticker.setOnTouchListener(new OnTouchListener() {
            private float startX;
            private float startY;

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    startX = event.getRawX() - v.getTranslationX();
                    startY = event.getRawY() - v.getTranslationY();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    v.setTranslationX(event.getRawX() - startX);
                    v.setTranslationY(event.getRawY() - startY);
                }
                return true;
            }
        });
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
