/*
 * Turns touches on a RecyclerView into item taps and long presses for an OnItemClickListener.
 * Every intercepted event first stores the child view under the finger in a shared field. The
 * event then goes to a GestureDetector, whose callbacks report that child and its adapter
 * position. A touch on empty space finds no child and reports nothing.
 */
package com.projeto.wallpapersproject;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

/** Tells its listener which child was tapped or long pressed. */
public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    public interface OnItemClickListener extends AdapterView.OnItemClickListener {
        void onItemClick(View view, int position);
        void onLongItemClick(View view, int position);
    }

    private final GestureDetector gestureDetector;
    private View child;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (child != null) listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                // This is true only when a child was hit, and onInterceptTouchEvent passes it on,
                // so the tap's lift is taken from the grid's own handling.
                return child != null;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (child != null) listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        child = view.findChildViewUnder(e.getX(), e.getY());
        return gestureDetector.onTouchEvent(e);
    }
}
