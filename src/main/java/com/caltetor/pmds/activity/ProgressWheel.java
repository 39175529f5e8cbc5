/*
 * Draws a circular progress indicator made of a filled circle, a rim, two thin contour rings, a
 * progress arc and centered text. The constructor reads sizes, colors and text from XML
 * attributes. onMeasure forces a square size, and onSizeChanged centers that square, builds the
 * bounding rectangles and configures the paints. onDraw then uses those rectangles and paints.
 * progress and spinning are package-visible fields read by onDraw; the shown code only sets their
 * initial values.
 */
package com.caltetor.pmds.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {

	//Sizes (with defaults)
	private int	viewHeight = 0;
	private int viewWidth = 0;
	private int radius = 100;
	private int innerRadius = 80;
	/**
	 * Length in degrees of the arc drawn while spinning.
	 */
	private int spinSweep = 60;

	private int barWidth = 20;
	private int rimWidth = 20;
	private int textSize = 20;
	private float contourWidth = 0;
	/**
	 * These replace the XML padding once onSizeChanged has run, and the overridden padding getters
	 * return them.
	 */
	private int   topPadding = 5;
	private int   bottomPadding = 5;
	private int   leftPadding = 5;
	private int   rightPadding = 5;

	//Colors (with defaults)
	private int barColor = 0xAA000000;
	private int contourColor = 0xAA000000;
	private int circleColor = 0x00000000;//transparent
	private int rimColor = 0xAADDDDDD;
	private int textColor = 0xFF000000;

	//Paints
	private Paint barPaint = new Paint();
	private Paint circlePaint = new Paint();
	private Paint rimPaint = new Paint();
	private Paint textPaint = new Paint();
	private Paint contourPaint = new Paint();

	//Rectangles
	private RectF outerBounds = new RectF();
	private RectF circleBounds = new RectF();
	private RectF contourOuterBounds = new RectF();
	private RectF contourInnerBounds = new RectF();

	//Animation
	int spinSpeed = 2;
	/**
	 * Clamped to zero or more in the constructor.
	 */
	int spinDelay =  0;

	/**
	 * Handler bound to this view.
	 */
	Handler animationHandler = new ProgressWheelHandler(this);

	//Other
	int progress = 0;
	/**
	 * Chooses the draw mode: a fixed-length arc whose start moves with progress, or an arc that
	 * grows from the top.
	 */
	boolean spinning = false;
	private String text = "";
	/**
	 * One drawText call per entry; left empty when no text attribute is set.
	 */
	private String[] textLines = new String[0];


	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The numeric indexes below are positions in ProgressWheelStyleable.attributes, so reordering
		// that array changes which attribute each call reads.
		final TypedArray array = context.obtainStyledAttributes(attrs, ProgressWheelStyleable.attributes);

		// Dimensions are truncated to whole pixels; spinSpeed is also read as a dimension.
		this.barWidth = (int) array.getDimension(10, barWidth);
		this.rimWidth = (int) array.getDimension(5, rimWidth);
		this.spinSpeed = (int) array.getDimension(6, spinSpeed);
		this.spinDelay = array.getInteger(7, spinDelay);
		
		// A negative delay from XML is clamped to zero.
		if(spinDelay < 0){
			spinDelay = 0;
		}

		this.barColor = array.getColor(3, barColor);
		this.spinSweep = (int) array.getDimension(11, spinSweep);

		this.textSize =(int) array.getDimension(2, textSize);
		this.textColor = array.getColor(1, textColor);

		// The text is only replaced when the attribute is present, then split into lines on "\n".
		if(array.hasValue(0)){
			this.text = array.getString(0);
			this.textLines = text.split("\n");
		}

		this.rimColor = array.getColor(4, rimColor);

		this.circleColor = array.getColor(8, circleColor);

		this.contourColor = array.getColor(12, contourColor);
		this.contourWidth = array.getDimension(13, contourWidth);


		// The TypedArray is recycled after the last read and must not be used afterwards.
		array.recycle();
	}

	/**
	 * Makes the view square on the shorter side; e.g. 300x200 measured with 10 px padding on each
	 * side gives 280 and 180 of content, so it becomes 200x200.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int viewWidth = getMeasuredWidth();
		int viewHeight = getMeasuredHeight();

		int width = viewWidth - super.getPaddingLeft() - super.getPaddingRight();
		int height = viewHeight - super.getPaddingTop() - super.getPaddingBottom();

		int diameter = width <= height ? width:height;

		setMeasuredDimension(diameter + super.getPaddingLeft()+super.getPaddingRight(), diameter +super.getPaddingTop() + super.getPaddingBottom() );
	}

	/**
	 * Centers a square drawing area; e.g. w=400, h=300 with no XML padding gives min 300 and
	 * widthDecrease 100, so left and right padding are 50 and outerBounds is (50, 0, 350, 300).
	 */
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);


		this.viewWidth = w;
		this.viewHeight = h;

		int minCounterpart = Math.min(viewWidth, viewHeight);
		int widthDecrease = (viewWidth - minCounterpart);
		int heightDecrease = (viewHeight - minCounterpart);

		//Padding
		topPadding = heightDecrease/2 + super.getPaddingTop();
		bottomPadding = heightDecrease/2 + super.getPaddingBottom();

		leftPadding = widthDecrease/2 + super.getPaddingLeft();
		rightPadding = widthDecrease/2 + super.getPaddingRight();

		//Rectangles
		final int viewWidth = getWidth();
		final int viewHeight = getHeight();

		outerBounds = new RectF(leftPadding, topPadding, viewWidth - rightPadding, viewHeight - bottomPadding);
		// Insets the circle by barWidth on every side; with barWidth 20 the example becomes (70,
		// 20, 330, 280).
		circleBounds = new RectF(leftPadding + barWidth, topPadding + barWidth, 
				viewWidth - rightPadding - barWidth, viewHeight - bottomPadding - barWidth);
		// A stroke is centered on its path, so an offset of rimWidth/2 + contourWidth/2 puts each
		// contour ring just against one edge of the rim; with rim 20 and contour 0 the offset is
		// 10.
		contourInnerBounds = new RectF(circleBounds.left + rimWidth/2.0f + contourWidth/2.0f, circleBounds.top + rimWidth/2.0f + contourWidth/2.0f,
				circleBounds.right - rimWidth/2.0f - contourWidth/2.0f, circleBounds.bottom - rimWidth/2.0f - contourWidth/2.0f);//circle, inside the rim
		contourOuterBounds = new RectF(circleBounds.left - rimWidth/2.0f - contourWidth/2.0f, circleBounds.top - rimWidth/2.0f - contourWidth/2.0f,
				circleBounds.right + rimWidth/2.0f + contourWidth/2.0f, circleBounds.bottom + rimWidth/2.0f + contourWidth/2.0f);//circle, outside the rim

		radius = (getWidth() - rightPadding - barWidth)/2;
		innerRadius = radius - barWidth + 1; 

		// Paints are configured only here, so a color or width change shows only after the next
		// size change.
		barPaint.setColor(barColor);
		barPaint.setAntiAlias(true);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(barWidth);

		rimPaint.setColor(rimColor);
		rimPaint.setAntiAlias(true);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(rimWidth);

		circlePaint.setColor(circleColor);
		circlePaint.setAntiAlias(true);
		circlePaint.setStyle(Paint.Style.FILL);

		textPaint.setColor(textColor);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);

		contourPaint.setColor(contourColor);
		contourPaint.setAntiAlias(true);
		contourPaint.setStyle(Paint.Style.STROKE);
		contourPaint.setStrokeWidth(contourWidth);

		invalidate();
	}

	/**
	 * Returns the computed field, not the XML padding. onMeasure and onSizeChanged read the XML
	 * padding through super.
	 */
	public int getPaddingTop() {
		return topPadding;
	}

	public int getPaddingBottom() {
		return bottomPadding;
	}

	public int getPaddingLeft() {
		return leftPadding;
	}

	public int getPaddingRight() {
		return rightPadding;
	}

	/**
	 * A 360-degree sweep draws the full oval; the layers are painted in order, so the bar and text
	 * appear on top of the circle and rim.
	 */
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawArc(circleBounds, 360, 360, false, circlePaint);
		canvas.drawArc(circleBounds, 360, 360, false, rimPaint);

		canvas.drawArc(contourOuterBounds, 360f, 360f, false, contourPaint);
		canvas.drawArc(contourInnerBounds, 360f, 360f, false, contourPaint);
		// Angles start at 3 o'clock and run clockwise, so -90 is 12 o'clock; when not spinning,
		// progress is the sweep in degrees, e.g. 90 fills from 12 to 3 o'clock.
		if(spinning){
			canvas.drawArc(circleBounds, progress - 90, spinSweep, false, barPaint);
		} else {
			canvas.drawArc(circleBounds, -90, progress, false, barPaint);
		}

		// Moves the baseline so the glyph box is vertically centered; e.g. ascent -15 and descent
		// 5 give 20/2 - 5 = 5, placing the baseline 5 px below center.
		float verticalOffset = textPaint.descent()-textPaint.ascent();
		verticalOffset /= 2;
		verticalOffset -= textPaint.descent();
		for(String line : textLines){
			canvas.drawText(line, 
					getWidth()/2 - textPaint.measureText(line)/2,
					getHeight()/2 + verticalOffset, textPaint);
		}
	}
}
