// Stand-in for an Alipay SDK model (com.alipay.tscenter; a payment host that can't be had here):
// the device data report the app's DataReporter fills in.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
