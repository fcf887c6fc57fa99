/*
 * Stand-in for the OtpTextView library (in.aabhasjindal.otptextview, not served by any registry):
 * only the members this app calls. A single centred number field instead of one box per digit.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Entry field for a 4 digit code. The listener hears every change, and onOTPComplete once all 4
 * digits are in. Takes no custom XML attributes.
 */
public class OtpTextView extends FrameLayout {

    private static final int OTP_LENGTH = 4;
    private static final int ERROR_COLOR = Color.parseColor("#F44336");

    private final EditText otpField;
    private final int normalTextColor;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        otpField = new EditText(context);
        otpField.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(OTP_LENGTH)});
        otpField.setGravity(Gravity.CENTER);
        otpField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        otpField.setLetterSpacing(0.5f);
        otpField.setMaxLines(1);
        // Wide enough for all digits even when the view is wrap_content and still empty.
        otpField.setMinEms(6);
        normalTextColor = otpField.getCurrentTextColor();
        addView(otpField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        otpField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the error look.
                otpField.setTextColor(normalTextColor);
                if (otpListener != null) {
                    otpListener.onInteractionListener();
                    if (s.length() == OTP_LENGTH) {
                        otpListener.onOTPComplete(s.toString());
                    }
                }
            }
        });
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /**
     * The digits entered so far; empty when none.
     */
    public String getOTP() {
        return otpField.getText().toString();
    }

    /**
     * Shows the entered digits in the error colour until the next edit.
     */
    public void showError() {
        otpField.setTextColor(ERROR_COLOR);
    }

    /**
     * Clears the entered digits and the error look, ready for another try.
     */
    public void resetState() {
        otpField.setText("");
        otpField.setTextColor(normalTextColor);
    }

    public void requestFocusOTP() {
        otpField.requestFocus();
    }
}
