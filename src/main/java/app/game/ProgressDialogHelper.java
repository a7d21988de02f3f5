/*
 * Shows a non-cancelable transparent dialog with a rotating image and a message, and closes it
 * again. show and dismiss share the current dialog and its image through fields. Both print or
 * drop their errors rather than throwing. A standalone helper picks the value closest to zero from
 * an int array.
 */
package app.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.freeLine.rummy.R;

import utils.MagicTextView;

public class ProgressDialogHelper {
	public Context context;
	public Activity activity;
	public Dialog progressDialog;
	/**
	 * Taken from the GameApp singleton when the helper is built. It is used to size the message
	 * text.
	 */
	public GameApp scaler = GameApp.getInstance();
	public android.widget.ImageView progressImage;


	public ProgressDialogHelper(Context context,Activity activity) {
		try{
			this.context=context;
			this.activity=activity;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	@SuppressLint("InflateParams")
	public void show(String message)
	{
		try {
			// Each call closes any earlier dialog before building a new one and overwriting the
			// field, so dismiss always reaches the one on screen.
			dismiss();
			progressDialog = new Dialog(context, R.style.Theme_Transparent);
			LayoutInflater inflater = activity.getLayoutInflater();
			View alertView = inflater.inflate(R.layout.progress_layout, null,
					false);
			progressImage = (ImageView)alertView.findViewById(R.id.progessimg);

			MagicTextView tvLodingText = (MagicTextView) alertView.findViewById(R.id.tvLodingText);
			tvLodingText.setText(message);
			// COMPLEX_UNIT_PX applies the scaled value as raw pixels, with no density conversion.
			tvLodingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scaleToWidthAlt(30));

			Animation animRotate = AnimationUtils.loadAnimation(context, R.anim.progress);
			animRotate.setInterpolator(new LinearInterpolator());
			progressImage.startAnimation(animRotate);


			progressDialog.setContentView(alertView);
			// Back presses and outside touches cannot close the dialog. Only dismiss can.
			progressDialog.setCancelable(false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Showing sits in its own try, so a dialog created before a setup failure is still shown.
		// A failure to show is only printed.
		try
		{	progressDialog.show();

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	public void dismiss()
	{
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				// The rotation is stopped before the dialog goes away.
				if (progressImage.getAnimation() != null) {
					progressImage.clearAnimation();
				}
				progressDialog.dismiss();
			}
		} catch (Exception e)
		{
		}
	}
	/**
	 * Returns the element closest to zero and keeps its sign. Ties keep the earlier element, so
	 * [-4,2,-2] gives 2. An empty array throws.
	 */
	public int findSmallestAbs(int[] colVals) {
		int minVal = colVals[0];
		for (int i = 1, length = colVals.length; i < length; i++) {
			int absValue1 = Math.abs(colVals[i]);
			int absMinVal = Math.abs(minVal);
			if (absValue1 < absMinVal) {
				minVal = colVals[i];
			}
		}
		return minVal;
	}
}
