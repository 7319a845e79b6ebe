/*
 * Shows a date-range picker dialog built on CalendarView. The header text follows the year and
 * month on display through the calendar's change listeners. Four image buttons step the view by
 * month or by year. The first tapped day is stored as the start and the second as the end, each as
 * a zero-padded "yyyy-MM-dd" string. Both are then passed to the callback set through
 * setOnCalendarListener, and the dialog dismisses itself. mYear and mMonth are shared between the
 * button handlers and the listeners, so each of them keeps the header in step.
 */
package com.ixvera.healthymall.wallet.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.ui.base.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CalendarScreenDialog extends AlertDialog {
    Context mContext;
    TextView tvTime;
    CalendarView mCalendarView;
    /**
     * Year and month shown in the header. The year buttons and onYearChange/onMonthChange write
     * them, and they are only used for header text and year scrolling.
     */
    private int mYear;
    private int mMonth;
    /**
     * Start of the range, set on the first pick. It stays null until a start day is chosen, and it
     * is reused if an end arrives without a fresh start.
     */
    private String mLeftDate;
    private String mRightDate;

    public CalendarScreenDialog(Context context) {
        // The style comes from the imported ui.base R, so every wallet layout and id below is
        // written with its fully qualified R class.
        super(context, R.style.dialog_custom);
        mContext = context;
    }

    private static final String[] WEEK = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById, or every view lookup returns null.
        setContentView(com.ixvera.healthymall.wallet.R.layout.dialog_calendar_screen);
        mCalendarView = findViewById(com.ixvera.healthymall.wallet.R.id.calendarView);
        tvTime = findViewById(com.ixvera.healthymall.wallet.R.id.tv_time);
        ImageView ivLaterYear = findViewById(com.ixvera.healthymall.wallet.R.id.iv_later_year);
        ImageView ivLastMonth = findViewById(com.ixvera.healthymall.wallet.R.id.iv_last_month);
        ImageView ivLaterMonth = findViewById(com.ixvera.healthymall.wallet.R.id.iv_later_month);
        ImageView ivLastYear = findViewById(com.ixvera.healthymall.wallet.R.id.iv_last_year);
        // initCalendar reads mCalendarView and tvTime, so it can only run after both lookups
        // above.
        initCalendar();
        // Starts the header on the calendar's current year and month, before any change listener
        // has fired.
        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        tvTime.setText(mYear + "年" + mMonth + "月");
        ivLaterYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click only opens the year grid at mYear and leaves mYear as it is.
                // Later clicks, while the grid is visible, move one year back and scroll to it.
                if (mCalendarView.isYearSelectLayoutVisible()) {
                    --mYear;
                    mCalendarView.scrollToYear(mYear);
                } else {
                    mCalendarView.showYearSelectLayout(mYear);
                }
            }
        });

        ivLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling fires onMonthChange, which updates mYear, mMonth and the header, so
                // nothing is set here.
                mCalendarView.scrollToPre();
            }
        });

        ivLaterMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext();
            }
        });

        ivLastYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the handler above, but steps mYear forward by one while the year grid is
                // visible.
                if (mCalendarView.isYearSelectLayoutVisible()) {
                    ++mYear;
                    mCalendarView.scrollToYear(mYear);
                } else {
                    mCalendarView.showYearSelectLayout(mYear);
                }
            }
        });
        //去除白色窗口背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // AlertDialog sets this flag when it holds no text-input view. Clearing it lets the dialog
        // window work with the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Only the key code is checked, not the action. Returning true consumes Back, and
                // dismiss is used instead of cancel, so no cancel listener runs.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private void initCalendar() {
        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
                // Fires when a tap falls outside the allowed selection range. The flag picks the
                // message for below the minimum or above the maximum.
                ToastUtils.show(mContext, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"));
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                String day;
                String month;
                // Zero-pads month and day. For example, month 3 and day 7 become "03" and "07",
                // giving "Y-03-07" for year Y.
                if (calendar.getMonth() < 10) {
                    month = "0" + calendar.getMonth();
                } else {
                    month = calendar.getMonth() + "";
                }
                if (calendar.getDay() < 10) {
                    day = "0" + calendar.getDay();
                } else {
                    day = calendar.getDay() + "";
                }
                // The year always comes from the picked Calendar, not from mYear, the year shown
                // in the header.
                if (!isEnd) {
                    // A start pick only records the date, and the dialog stays open for the end
                    // pick.
                    mLeftDate = calendar.getYear() + "-" + month + "-" + day;
                } else {
                    mRightDate = calendar.getYear() + "-" + month + "-" + day;

                    // Without a callback the chosen range is dropped, but the dialog still closes.
                    if (listener != null) {
                        listener.OnCalendarListener(mLeftDate, mRightDate);
                    }
                    dismiss();
                }
            }

        });
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                // Only the year changes here, and mMonth keeps its last value in the header.
                mYear = year;
                tvTime.setText(mYear + "年" + mMonth + "月");
            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mYear = year;
                mMonth = month;
                tvTime.setText(mYear + "年" + mMonth + "月");
            }
        });

        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning false means no day is ever intercepted, so every day stays selectable.
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                ToastUtils.show(mContext, calendar.toString() + (isClick ? "拦截不可点击" : "拦截设定为无效日期"));
            }

        });

        // Logs the calendar's current selection-range bounds at error level.
        Log.e("getSelectRangeMin:", String.format("min range = %s", mCalendarView.getMinSelectRange()));
        Log.e("getSelectRangeMax:", String.format("min range = %s", mCalendarView.getMaxSelectRange()));
    }

    @Override
    public void show() {
        super.show();
    }

    public void close(View view) {
        dismiss();
    }

    /**
     * Receives the start and end strings once the end day is picked.
     */
    private setOnCalendarListener listener;

    public void setOnCalendarListener(setOnCalendarListener listener) {
        this.listener = listener;
    }

    public interface setOnCalendarListener {
        void OnCalendarListener(String left, String right);
    }

}
