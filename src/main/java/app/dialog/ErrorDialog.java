package app.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import app.binding.ErrorBase;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

/**
 * Says that the server list could not be loaded; its button closes the dialog and runs the action.
 */
public class ErrorDialog extends Dialog {
    public final ErrorBase binding;

    public ErrorDialog(Activity activity, Runnable action) {
        super(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_server_error, null, false);
        setContentView(binding.getRoot());
        binding.button.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
    }
}
