// Stand-in for androidx ConstraintLayout: lays children out as a FrameLayout does, and honours a
// child's dimension ratio ("W,a:b" sizes the width from the height, "H,a:b" the height from the
// width, a:b being width to height), centring the ratio side.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String ratio = ((LayoutParams) child.getLayoutParams()).G;
            if (ratio == null || child.getVisibility() == GONE) continue;
            int comma = ratio.indexOf(','), colon = ratio.indexOf(':');
            float a = Float.parseFloat(ratio.substring(comma + 1, colon));
            float b = Float.parseFloat(ratio.substring(colon + 1));
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (ratio.startsWith("W")) w = Math.round(h * a / b);
            else h = Math.round(w * b / a);
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).G == null || child.getVisibility() == GONE) continue;
            int l = (right - left - child.getMeasuredWidth()) / 2;
            int t = (bottom - top - child.getMeasuredHeight()) / 2;
            child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Default params here fill the parent in both directions, whereas ConstraintLayout's own
        // default is wrap_content for width and height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** The dimension ratio, such as "W,3:5"; null for none. */
        public String G;

        /**
         * Attributes from a layout file reach only FrameLayout's own parsing here, so a dimension
         * ratio written in XML is never read and G is set only from code, unlike ConstraintLayout,
         * which reads layout_constraintDimensionRatio into its params.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
