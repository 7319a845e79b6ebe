/*
 * A dialog that builds its content from DialogChatServicesBinding in onCreate, sizes its window,
 * and closes when ivClose is tapped.
 */
package com.ixvera.dome.settings.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import com.ixvera.dome.settings.databinding.DialogChatServicesBinding;

/**
 * The customer-service card of the settings screen; its close button dismisses it.
 */
public class ChatServicesDialog extends Dialog {

    public ChatServicesDialog(Activity activity) {
        super(activity, com.ixvera.ui.base.R.style.dialog_custom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogChatServicesBinding binding = DialogChatServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The width is four fifths of the screen width, for example 864px on a 1080px screen, and
        // the height wraps the content.
        getWindow().setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
