// Stand-in for an Alipay SDK model (com.alipay.tscenter; a payment host that can't be had here):
// the answer to a device data report, read by the app's DataReporter.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
