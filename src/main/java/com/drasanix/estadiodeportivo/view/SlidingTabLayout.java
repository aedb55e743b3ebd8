/*
 * A horizontal scroll view holding one LinearLayout strip of TextView tabs, with a colored bar
 * drawn under the selected tab. setViewPager must run after the pager has its adapter: it rebuilds
 * the tabs, makes each tab click call setCurrentItem, and registers a listener that stores the new
 * page in seleccionada and calls invalidate. dispatchDraw reads seleccionada on each draw to place
 * the bar.
 */
package com.drasanix.estadiodeportivo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tira de pestañas de un ViewPager: una pestaña por página con el título de getPageTitle,
 * pulsar una pestaña muestra su página y el cambio de página mueve la selección.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	private LinearLayout tira;
	private int seleccionada;
	/**
	 * Colors are used in turn by tab position; the default single dark gray applies to every tab.
	 */
	private int[] coloresIndicador = { Color.DKGRAY };
	private Paint paint = new Paint();
	/**
	 * 3 dp in pixels; at density 2.0 the bar is 6 px tall.
	 */
	private int altoIndicador;

	/**
	 * One listener instance per view, so setViewPager can remove it before adding it and a second
	 * call does not register it twice.
	 */
	private ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			seleccionada = position;
			invalidate();
		}
	};

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Makes the strip at least as wide as the view, so the weighted tabs share the whole
		// width.
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		altoIndicador = (int) (3 * getResources().getDisplayMetrics().density);
		tira = new LinearLayout(context);
		addView(tira, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(final ViewPager viewPager) {
		viewPager.removeOnPageChangeListener(listener);
		viewPager.addOnPageChangeListener(listener);

		//Una pestaña por página
		tira.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		// 12 dp of padding on every side of each tab, converted to pixels the same way as the bar
		// height.
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			final int posicion = i;
			TextView pestana = new TextView(getContext());
			pestana.setText(adapter.getPageTitle(i));
			pestana.setGravity(Gravity.CENTER);
			pestana.setPadding(padding, padding, padding, padding);
			pestana.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(posicion);
				}
			});
			// Width 0 with weight 1 gives each tab an equal share; with four tabs each gets a
			// quarter of the strip.
			tira.addView(pestana, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		// The listener only reports later page changes, so the current page is read here to draw
		// the bar under the right tab at once.
		seleccionada = viewPager.getCurrentItem();
		invalidate();
	}

	/**
	 * At least one color must be passed, because dispatchDraw takes the position modulo the array
	 * length.
	 */
	public void setSelectedIndicatorColors(int... colors) {
		coloresIndicador = colors;
		invalidate();
	}

	//Indicador bajo la pestaña seleccionada, del color que le toca por su posición
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// getChildAt returns null when seleccionada has no tab, such as before setViewPager adds
		// any, and then no bar is drawn.
		View pestana = tira.getChildAt(seleccionada);
		if (pestana != null) {
			// With three colors, tab 4 uses color 4 % 3 = 1.
			paint.setColor(coloresIndicador[seleccionada % coloresIndicador.length]);
			// The bar spans the tab's left and right edges and the bottom altoIndicador pixels of
			// this view.
			canvas.drawRect(pestana.getLeft(), getHeight() - altoIndicador, pestana.getRight(), getHeight(), paint);
		}
	}
}
