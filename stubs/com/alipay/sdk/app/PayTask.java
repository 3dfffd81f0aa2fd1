// Stand-in for Alipay's PayTask (com.alipay.sdk; a payment host that can't be had here): no Alipay
// app or service takes the order, so every payment ends unpaid, as cancelled (status 6001). Written
// from the app's calls.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "no Alipay here: not paid");
        return result;
    }
}
