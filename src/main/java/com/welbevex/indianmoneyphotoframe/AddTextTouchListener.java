/*
 * On each touch, asks the static Add_Text_Activity.instance for its preview rather than using the
 * stored activity, and returns false so the touch is not consumed and other handlers still get it.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.MotionEvent;
import android.view.View;

class AddTextTouchListener implements android.view.View.OnTouchListener
{
    final Add_Text_Activity activity;

    AddTextTouchListener(Add_Text_Activity add_Text_Activity)
    {
        activity = add_Text_Activity;
    }

    public boolean onTouch(View view, MotionEvent motionevent)
    {
        Add_Text_Activity.instance.getPreview();
        return false;
    }
}
