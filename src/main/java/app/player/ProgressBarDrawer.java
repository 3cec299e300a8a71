/*
 * Draws a progress track on a canvas. A faint full-width line is drawn first, then a solid line
 * from the left edge to the current position, then a circle of radius 10 at that position. The
 * position is $dragFraction while $isDragging is on and the captured $fraction otherwise. The
 * colour is read from $colorState on every draw.
 */
package app.player;

import runtime.FloatHolder;
import runtime.FloatHolderImpl;
import runtime.MutableValueHolder;
import runtime.ValueHolder;

import app.navigation.ControlWidgets;

import base.LambdaBase;
import common.Common;
import core.Done;
import drawing.DrawArea;
import drawing.FillStyle;
import functions.Callback1;
import geometry.Sizes;
import graphics.ColorValue;

public final class ProgressBarDrawer extends LambdaBase implements Callback1 {
    public final ValueHolder $colorState;
    public final float $fraction;
    public final MutableValueHolder $isDragging;
    public final FloatHolder $dragFraction;

    public ProgressBarDrawer(float fraction, MutableValueHolder colorState, MutableValueHolder isDragging, FloatHolder dragFraction) {
        super(1);
        this.$fraction = fraction;
        this.$colorState = colorState;
        this.$isDragging = isDragging;
        this.$dragFraction = dragFraction;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawArea $this$Canvas = (DrawArea) obj;
        Common.checkParameter($this$Canvas, "$this$Canvas");
        // Each line runs along the vertical centre, and its stroke width equals the canvas height,
        // so the stroke fills the canvas from top to bottom.
        float halfHeight = Sizes.height($this$Canvas.size()) / 2;
        // The background track uses the current colour at 0.24 alpha and spans the whole width.
        DrawArea.line($this$Canvas, ColorValue.withAlpha(((ColorValue) this.$colorState.getValue()).value, 0.24f), com.bumptech.glide.d_2.b(0.0f, halfHeight), com.bumptech.glide.d_2.b(Sizes.width($this$Canvas.size()), halfHeight), Sizes.height($this$Canvas.size()), 1, 480);
        // Example: width 200 and $fraction 0.25 fill up to x = 50; while dragging with
        // $dragFraction 0.6 the fill reaches x = 120 instead.
        DrawArea.line($this$Canvas, ((ColorValue) this.$colorState.getValue()).value, com.bumptech.glide.d_2.b(0.0f, halfHeight), com.bumptech.glide.d_2.b(Sizes.width($this$Canvas.size()) * (ControlWidgets.isOn(this.$isDragging) ? ((FloatHolderImpl) this.$dragFraction).getFloat() : this.$fraction), halfHeight), Sizes.height($this$Canvas.size()), 1, 480);
        // The circle is centred on the same x as the end of the fill, so it follows the drag
        // fraction whenever the fill does.
        $this$Canvas.circle(((ColorValue) this.$colorState.getValue()).value, 10.0f, com.bumptech.glide.d_2.b(Sizes.width($this$Canvas.size()) * (ControlWidgets.isOn(this.$isDragging) ? ((FloatHolderImpl) this.$dragFraction).getFloat() : this.$fraction), halfHeight), 1.0f, FillStyle.DEFAULT, null, 3);
        return Done.INSTANCE;
    }
}
