/*
 * Holds the settings of one MotionLayout key position read from XML attributes: percent
 * coordinates, size percents, position type, easing and arc mode. load obtains the KeyPosition
 * styleable array and hands it to KeyPositionParser. The parser maps each styleable index to a
 * case number and writes the matching field on the object. The float fields start as NaN, so a
 * percent absent from the XML keeps that unset marker.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.R;

import java.util.HashMap;

public class KeyPosition extends KeyPositionBase {
	public String mTransitionEasing = null;
	public int mPathMotionArc = ViewAttributeLoader.unsetValue;
	public int mDrawPath = 0;
	/**
	 * NaN marks a percent that was not given in XML.
	 */
	public float mPercentWidth = Float.NaN;
	public float mPercentHeight = Float.NaN;
	public float mPercentX = Float.NaN;
	public float mPercentY = Float.NaN;
	public float mCalculatedPositionX = Float.NaN;
	public float mCalculatedPositionY = Float.NaN;
	public int mPositionType = 0;

	@Override
	public void load(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyPosition);
		KeyPositionParser.loadAttributes(this, a);
	}

	@Override
	public void addValues(HashMap<String, ViewAttribute> splineSet) {
	}

	public static class KeyPositionParser {
		/**
		 * Translates styleable indexes into the case numbers used by parseAttributes;
		 * SparseIntArray.get returns 0 for an index not in the map, which falls to the default
		 * case.
		 */
		public static SparseIntArray mAttrMap = new SparseIntArray();

		static {
			mAttrMap.append(R.styleable.KeyPosition_motionTarget, 1);
			mAttrMap.append(R.styleable.KeyPosition_framePosition, 2);
			mAttrMap.append(R.styleable.KeyPosition_transitionEasing, 3);
			mAttrMap.append(R.styleable.KeyPosition_curveFit, 4);
			mAttrMap.append(R.styleable.KeyPosition_drawPath, 5);
			mAttrMap.append(R.styleable.KeyPosition_percentX, 6);
			mAttrMap.append(R.styleable.KeyPosition_percentY, 7);
			mAttrMap.append(R.styleable.KeyPosition_keyPositionType, 9);
			mAttrMap.append(R.styleable.KeyPosition_sizePercent, 8);
			mAttrMap.append(R.styleable.KeyPosition_percentWidth, 11);
			mAttrMap.append(R.styleable.KeyPosition_percentHeight, 12);
			mAttrMap.append(R.styleable.KeyPosition_pathMotionArc, 10);
		}

		public static void loadAttributes(KeyPosition c, TypedArray a) {
			parseAttributes(c, a);
		}

		public static void parseAttributes(KeyPosition c, TypedArray a) {
			final int indexCount = a.getIndexCount();
			// Walks only the attributes actually present, in the TypedArray's index order. If both
			// sizePercent and percentWidth appear, whichever is processed later wins for the
			// width.
			for (int i = 0; i < indexCount; i++) {
				int attr = a.getIndex(i);
				switch (mAttrMap.get(attr)) {
					case 1: // motionTarget
						// In the layout editor the value is first read as a resource id and, if it
						// stays -1, taken as a string. At run time the value's type decides
						// between a target string and a view id.
						if (MotionLayout.IS_IN_EDIT_MODE) {
							c.mTargetId = a.getResourceId(attr, c.mTargetId);
							if (c.mTargetId == -1) {
								c.mTargetString = a.getString(attr);
							}
						}else {
							if (a.peekValue(attr).type == TypedValue.TYPE_STRING) {
								c.mTargetString = a.getString(attr);
							}else {
								c.mTargetId = a.getResourceId(attr, c.mTargetId);
							}
						}
						break;
					case 2: // framePosition
						c.mFramePosition = a.getInt(attr, c.mFramePosition);
						break;
					case 3: // transitionEasing
						if (a.peekValue(attr).type == TypedValue.TYPE_STRING) {
							c.mTransitionEasing = a.getString(attr);
						} else {
							// A non-string value is an enum index into Easing.NAMED_EASING, with
							// index 0 used when no integer is given.
							c.mTransitionEasing = Easing.NAMED_EASING[a.getInteger(attr, 0)];
						}
						break;
					case 4: // curveFit
						c.mCurveFit = a.getInteger(attr, c.mCurveFit);
						break;
					case 5: // drawPath
						c.mDrawPath = a.getInt(attr, c.mDrawPath);
						break;
					case 6: // percentX
						c.mPercentX = a.getFloat(attr, c.mPercentX);
						break;
					case 7: // percentY
						c.mPercentY = a.getFloat(attr, c.mPercentY);
						break;
					case 8: // sizePercent
						// Sets width and height to the same value, using the current height
						// percent as the default.
						c.mPercentHeight = c.mPercentWidth = a.getFloat(attr, c.mPercentHeight);
						break;
					case 9: // keyPositionType
						c.mPositionType = a.getInt(attr, c.mPositionType);
						break;
					case 10: // pathMotionArc
						c.mPathMotionArc = a.getInt(attr, c.mPathMotionArc);
						break;
					case 11: // percentWidth
						c.mPercentWidth = a.getFloat(attr, c.mPercentWidth);
						break;
					case 12: // percentHeight
						c.mPercentHeight = a.getFloat(attr, c.mPercentHeight);
						break;
					default:
						String tag = "unused attribute 0x" + Integer.toHexString(attr) + "   " + mAttrMap.get(attr);
						break;

				}
			}
			int framePosition = c.mFramePosition;
		}
	}
}
