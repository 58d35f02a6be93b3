// Stand-in for PageIndicatorView (com.rd): a row of dots, one per page of a ViewPager, the
// selected one drawn in the selected colour. setViewPager takes the page count from the pager's
// adapter (and follows its changes) and moves the selection as pages are selected; setSelection
// moves it by hand.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    /**
     * The selected and unselected colours, the dot radius and the spacing are fixed here with no
     * setters; the library's PageIndicatorView lets each of them be set.
     */
    private final int selectedColor = Color.WHITE;
    private final int unselectedColor = Color.parseColor("#66FFFFFF");

    private int count;
    private int selection;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCountFromPager();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener =
            (pager, oldAdapter, newAdapter) -> updateCountFromPager();

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The attrs are only passed to View; the library reads its piv_ attributes from the layout
     * XML.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterChangeListener);
        }
        updateCountFromPager();
    }

    /** Selects dot {@code position} (clamped to the dots there are). */
    public void setSelection(int position) {
        int clamped = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        if (clamped != selection) {
            selection = clamped;
            invalidate();
        }
    }

    private void updateCountFromPager() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (observedAdapter != adapter) {
            if (observedAdapter != null) observedAdapter.unregisterDataSetObserver(adapterObserver);
            observedAdapter = adapter;
            if (adapter != null) adapter.registerDataSetObserver(adapterObserver);
        }
        int newCount = adapter != null ? adapter.getCount() : 0;
        if (newCount != count) {
            count = newCount;
            requestLayout();
        }
        selection = viewPager != null ? viewPager.getCurrentItem() : 0;
        setSelection(selection);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (count == 0) return;
        float rowWidth = count * 2 * radius + (count - 1) * spacing;
        int innerW = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerH = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (innerW - rowWidth) / 2f + radius;
        float y = getPaddingTop() + innerH / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
