/*
 * A LinearLayout that inflates its own four-bar layout and exposes the bars, a playing flag and a
 * Handler for animation code to drive. NoiseListAdapter sets isPlaying and posts a
 * BarAnimationStarter on handler.
 */
package com.renmebex.colorfulnoise.common.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renmebex.colorfulnoise.R;

public class VerticalPlayingBarView extends LinearLayout {

	public Context context;
	public boolean isPlaying;
	public Handler handler;

	public View barView1;
	public View barView2;
	public View barView3;
	public View barView4;

	public View[] bars;

	public VerticalPlayingBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.handler = new Handler();


		View v = LayoutInflater.from(context).inflate(R.layout.vertical_playing_bar_view,this,true);

		barView1 = v.findViewById(R.id.bar_view_1);
		barView2 = v.findViewById(R.id.bar_view_2);
		barView3 = v.findViewById(R.id.bar_view_3);
		barView4 = v.findViewById(R.id.bar_view_4);

		// The array keeps the bars in layout order, bar_view_1 first, for code that steps through
		// them by index.
		bars = new View[4];
		bars[0] = barView1;
		bars[1] = barView2;
		bars[2] = barView3;
		bars[3] = barView4;
		
	}


}
