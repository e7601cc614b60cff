// Stand-in for UnionPay's UPPayAssistEx (com.unionpay): no UnionPay client here, so a payment
// never starts (answers -1, "plugin not installed") and nothing is ever paid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static void installUPPayPlugin(Context context) {
    }

    /**
     * Always false here, so callers always see the wallet as absent; UnionPay's version reports
     * whether its wallet app is installed.
     */
    public static boolean checkWalletInstalled(Context context) {
        return false;
    }
}
