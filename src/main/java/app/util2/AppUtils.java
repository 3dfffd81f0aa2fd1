/*
 * Turns numeric error codes into localized message strings, converts text to and from bytes with
 * one shared charset, resumes a coroutine continuation with a finished task's outcome, and checks
 * whether external storage is mounted. The methods are static and do not depend on each other,
 * with one exception: errorMessage looks up its strings through getString. getString reads the
 * application context held in DataReporter.context, so that field must be assigned before a known
 * code is mapped. The resume helper reads the task's state once. For the carrier path, it installs
 * the thread context before the continuation runs and restores it afterwards, even if the
 * continuation throws.
 */
package app.util2;

import android.os.Environment;

import concurrency.ResumeCarrier;
import app.concurrency.ThreadContextUtils;
import coroutines.CountdownText;
import coroutines.DoorOpenErrorHandler;
import coroutines.ThreadContextHandle;
import app.datareport.DataReporter;
import encoding.CharsetConstants;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Callers use the static methods directly on the class; none of them needs the shared instance
 * declared below.
 */
public final class AppUtils {
    /**
     * Created eagerly when the class is first loaded; it carries no state, since the class
     * declares no instance fields.
     */
    public static final AppUtils instance = new AppUtils();


    // Maps an error code to its localized message; unknown codes fall back to defaultMsg.
    public static String errorMessage(int errorCode, String defaultMsg) {
        // Assigned by exactly one branch of the switch below; every case that holds a statement
        // ends in break, so no branch runs on into the next and overwrites the value.
        String msg;
        // Lookup is by exact value, and the order of the cases has no effect. The 6120 to 6224
        // group sits after 115068, yet it matches just as it would in numeric order. Adding a
        // label that already exists anywhere in the switch is a compile error. Each matched case
        // reads its string through getString at call time, so the text follows the resource
        // configuration of the context at that moment.
        switch (errorCode) {
            // Negative codes are keys in their own right, so the sign matters. For example, -10001
            // returns a resource string, while 10001 has no case and returns defaultMsg. Likewise
            // -10000 matches but 10000 does not.
            case -10001:
                msg = getString(belteNia.dcloud.R.string.im_error_m10001);
                break;
            case -10000:
                msg = getString(belteNia.dcloud.R.string.im_error_m10000);
                break;
            // 6106 and 6107 each have a resource of the same name; the other codes between 6100
            // and 6199 that have cases (6120 to 6126, 6150 to 6153 and 6160 to 6162) are listed
            // near the end of the switch.
            case 6106:
                msg = getString(belteNia.dcloud.R.string.im_error_6106);
                break;
            case 6107:
                msg = getString(belteNia.dcloud.R.string.im_error_6107);
                break;
            case 6200:
                msg = getString(belteNia.dcloud.R.string.im_error_6200);
                break;
            case 6201:
                msg = getString(belteNia.dcloud.R.string.im_error_6201);
                break;
            case -10114:
                msg = getString(belteNia.dcloud.R.string.im_error_m10114);
                break;
            case -10113:
                msg = getString(belteNia.dcloud.R.string.im_error_m10113);
                break;
            case -10112:
                msg = getString(belteNia.dcloud.R.string.im_error_m10112);
                break;
            case -10111:
                msg = getString(belteNia.dcloud.R.string.im_error_m10111);
                break;
            case -10110:
                msg = getString(belteNia.dcloud.R.string.im_error_m10110);
                break;
            case -10109:
                msg = getString(belteNia.dcloud.R.string.im_error_m10109);
                break;
            case -10108:
                msg = getString(belteNia.dcloud.R.string.im_error_m10108);
                break;
            case -10107:
                msg = getString(belteNia.dcloud.R.string.im_error_m10107);
                break;
            case -10106:
                msg = getString(belteNia.dcloud.R.string.im_error_m10106);
                break;
            case -10105:
                msg = getString(belteNia.dcloud.R.string.im_error_m10105);
                break;
            case -10104:
                msg = getString(belteNia.dcloud.R.string.im_error_m10104);
                break;
            case -10103:
                msg = getString(belteNia.dcloud.R.string.im_error_m10103);
                break;
            case -10102:
                msg = getString(belteNia.dcloud.R.string.im_error_m10102);
                break;
            case -10101:
                msg = getString(belteNia.dcloud.R.string.im_error_m10101);
                break;
            case -10009:
                msg = getString(belteNia.dcloud.R.string.im_error_m10009);
                break;
            case -10008:
                msg = getString(belteNia.dcloud.R.string.im_error_m10008);
                break;
            case -10007:
                msg = getString(belteNia.dcloud.R.string.im_error_m10007);
                break;
            case -10006:
                msg = getString(belteNia.dcloud.R.string.im_error_m10006);
                break;
            case -10005:
                msg = getString(belteNia.dcloud.R.string.im_error_m10005);
                break;
            case -10004:
                msg = getString(belteNia.dcloud.R.string.im_error_m10004);
                break;
            case -10003:
                msg = getString(belteNia.dcloud.R.string.im_error_m10003);
                break;
            case -302:
                msg = getString(belteNia.dcloud.R.string.im_error_m302);
                break;
            case 6001:
                msg = getString(belteNia.dcloud.R.string.im_error_6001);
                break;
            case 6002:
                msg = getString(belteNia.dcloud.R.string.im_error_6002);
                break;
            case 6003:
                msg = getString(belteNia.dcloud.R.string.im_error_6003);
                break;
            case 6004:
                msg = getString(belteNia.dcloud.R.string.im_error_6004);
                break;
            case 6005:
                msg = getString(belteNia.dcloud.R.string.im_error_6005);
                break;
            case 6006:
                msg = getString(belteNia.dcloud.R.string.im_error_6006);
                break;
            case 6007:
                msg = getString(belteNia.dcloud.R.string.im_error_6007);
                break;
            case 6008:
                msg = getString(belteNia.dcloud.R.string.im_error_6008);
                break;
            case 6009:
                msg = getString(belteNia.dcloud.R.string.im_error_6009);
                break;
            case 6010:
                msg = getString(belteNia.dcloud.R.string.im_error_6010);
                break;
            case 6011:
                msg = getString(belteNia.dcloud.R.string.im_error_6011);
                break;
            case 6012:
                msg = getString(belteNia.dcloud.R.string.im_error_6012);
                break;
            case 6013:
                msg = getString(belteNia.dcloud.R.string.im_error_6013);
                break;
            case 6014:
                msg = getString(belteNia.dcloud.R.string.im_error_6014);
                break;
            case 6015:
                msg = getString(belteNia.dcloud.R.string.im_error_6015);
                break;
            case 6016:
                msg = getString(belteNia.dcloud.R.string.im_error_6016);
                break;
            case 6017:
                msg = getString(belteNia.dcloud.R.string.im_error_6017);
                break;
            case 6018:
                msg = getString(belteNia.dcloud.R.string.im_error_6018);
                break;
            case 6019:
                msg = getString(belteNia.dcloud.R.string.im_error_6019);
                break;
            case 6020:
                msg = getString(belteNia.dcloud.R.string.im_error_6020);
                break;
            case 6021:
                msg = getString(belteNia.dcloud.R.string.im_error_6021);
                break;
            case 6022:
                msg = getString(belteNia.dcloud.R.string.im_error_6022);
                break;
            case 6023:
                msg = getString(belteNia.dcloud.R.string.im_error_6023);
                break;
            case 6024:
                msg = getString(belteNia.dcloud.R.string.im_error_6024);
                break;
            case 6025:
                msg = getString(belteNia.dcloud.R.string.im_error_6025);
                break;
            case 6026:
                msg = getString(belteNia.dcloud.R.string.im_error_6026);
                break;
            case 6027:
                msg = getString(belteNia.dcloud.R.string.im_error_6027);
                break;
            case 6028:
                msg = getString(belteNia.dcloud.R.string.im_error_6028);
                break;
            case 6226:
                msg = getString(belteNia.dcloud.R.string.im_error_6226);
                break;
            case 6250:
                msg = getString(belteNia.dcloud.R.string.im_error_6250);
                break;
            case 6251:
                msg = getString(belteNia.dcloud.R.string.im_error_6251);
                break;
            case 6254:
                msg = getString(belteNia.dcloud.R.string.im_error_6254);
                break;
            case 6255:
                msg = getString(belteNia.dcloud.R.string.im_error_6255);
                break;
            case 6256:
                msg = getString(belteNia.dcloud.R.string.im_error_6256);
                break;
            case 6257:
                msg = getString(belteNia.dcloud.R.string.im_error_6257);
                break;
            case 6258:
                msg = getString(belteNia.dcloud.R.string.im_error_6258);
                break;
            case 6300:
                msg = getString(belteNia.dcloud.R.string.im_error_6300);
                break;
            case 7001:
                msg = getString(belteNia.dcloud.R.string.im_error_7001);
                break;
            case 7002:
                msg = getString(belteNia.dcloud.R.string.im_error_7002);
                break;
            case 7003:
                msg = getString(belteNia.dcloud.R.string.im_error_7003);
                break;
            case 7004:
                msg = getString(belteNia.dcloud.R.string.im_error_7004);
                break;
            case 7005:
                msg = getString(belteNia.dcloud.R.string.im_error_7005);
                break;
            case 7006:
                msg = getString(belteNia.dcloud.R.string.im_error_7006);
                break;
            case 7007:
                msg = getString(belteNia.dcloud.R.string.im_error_7007);
                break;
            case 7503:
                msg = getString(belteNia.dcloud.R.string.im_error_7503);
                break;
            case 7504:
                msg = getString(belteNia.dcloud.R.string.im_error_7504);
                break;
            case 7505:
                msg = getString(belteNia.dcloud.R.string.im_error_7505);
                break;
            case 7506:
                msg = getString(belteNia.dcloud.R.string.im_error_7506);
                break;
            case 7507:
                msg = getString(belteNia.dcloud.R.string.im_error_7507);
                break;
            case 7508:
                msg = getString(belteNia.dcloud.R.string.im_error_7508);
                break;
            case 8001:
                msg = getString(belteNia.dcloud.R.string.im_error_8001);
                break;
            case 8002:
                msg = getString(belteNia.dcloud.R.string.im_error_8002);
                break;
            case 8501:
                msg = getString(belteNia.dcloud.R.string.im_error_8501);
                break;
            case 8502:
                msg = getString(belteNia.dcloud.R.string.im_error_8502);
                break;
            case 8503:
                msg = getString(belteNia.dcloud.R.string.im_error_8503);
                break;
            case 8504:
                msg = getString(belteNia.dcloud.R.string.im_error_8504);
                break;
            case 8505:
                msg = getString(belteNia.dcloud.R.string.im_error_8505);
                break;
            case 8506:
                msg = getString(belteNia.dcloud.R.string.im_error_8506);
                break;
            case 8507:
                msg = getString(belteNia.dcloud.R.string.im_error_8507);
                break;
            case 8508:
                msg = getString(belteNia.dcloud.R.string.im_error_8508);
                break;
            case 8509:
                msg = getString(belteNia.dcloud.R.string.im_error_8509);
                break;
            case 8510:
                msg = getString(belteNia.dcloud.R.string.im_error_8510);
                break;
            case 9001:
                msg = getString(belteNia.dcloud.R.string.im_error_9001);
                break;
            case 9002:
                msg = getString(belteNia.dcloud.R.string.im_error_9002);
                break;
            case 9003:
                msg = getString(belteNia.dcloud.R.string.im_error_9003);
                break;
            case 9004:
                msg = getString(belteNia.dcloud.R.string.im_error_9004);
                break;
            case 9005:
                msg = getString(belteNia.dcloud.R.string.im_error_9005);
                break;
            case 9501:
                msg = getString(belteNia.dcloud.R.string.im_error_9501);
                break;
            case 9502:
                msg = getString(belteNia.dcloud.R.string.im_error_9502);
                break;
            case 9503:
                msg = getString(belteNia.dcloud.R.string.im_error_9503);
                break;
            case 9504:
                msg = getString(belteNia.dcloud.R.string.im_error_9504);
                break;
            case 9505:
                msg = getString(belteNia.dcloud.R.string.im_error_9505);
                break;
            case 9506:
                msg = getString(belteNia.dcloud.R.string.im_error_9506);
                break;
            case 9507:
                msg = getString(belteNia.dcloud.R.string.im_error_9507);
                break;
            case 9508:
                msg = getString(belteNia.dcloud.R.string.im_error_9508);
                break;
            case 9509:
                msg = getString(belteNia.dcloud.R.string.im_error_9509);
                break;
            case 9510:
                msg = getString(belteNia.dcloud.R.string.im_error_9510);
                break;
            case 9511:
                msg = getString(belteNia.dcloud.R.string.im_error_9511);
                break;
            case 9512:
                msg = getString(belteNia.dcloud.R.string.im_error_9512);
                break;
            case 9513:
                msg = getString(belteNia.dcloud.R.string.im_error_9513);
                break;
            case 9514:
                msg = getString(belteNia.dcloud.R.string.im_error_9514);
                break;
            case 9515:
                msg = getString(belteNia.dcloud.R.string.im_error_9515);
                break;
            case 9516:
                msg = getString(belteNia.dcloud.R.string.im_error_9516);
                break;
            case 9517:
                msg = getString(belteNia.dcloud.R.string.im_error_9517);
                break;
            case 9518:
                msg = getString(belteNia.dcloud.R.string.im_error_9518);
                break;
            case 9519:
                msg = getString(belteNia.dcloud.R.string.im_error_9519);
                break;
            case 9520:
                msg = getString(belteNia.dcloud.R.string.im_error_9520);
                break;
            // Not every number in the 10000 range has a case. For example, 10001, 10020, 10022 and
            // 10027 to 10029 are missing, so those codes return defaultMsg.
            case 10002:
                msg = getString(belteNia.dcloud.R.string.im_error_10002);
                break;
            case 10003:
                msg = getString(belteNia.dcloud.R.string.im_error_10003);
                break;
            case 10004:
                msg = getString(belteNia.dcloud.R.string.im_error_10004);
                break;
            case 10005:
                msg = getString(belteNia.dcloud.R.string.im_error_10005);
                break;
            case 10006:
                msg = getString(belteNia.dcloud.R.string.im_error_10006);
                break;
            case 10007:
                msg = getString(belteNia.dcloud.R.string.im_error_10007);
                break;
            case 10008:
                msg = getString(belteNia.dcloud.R.string.im_error_10008);
                break;
            case 10009:
                msg = getString(belteNia.dcloud.R.string.im_error_10009);
                break;
            case 10010:
                msg = getString(belteNia.dcloud.R.string.im_error_10010);
                break;
            case 10011:
                msg = getString(belteNia.dcloud.R.string.im_error_10011);
                break;
            case 10012:
                msg = getString(belteNia.dcloud.R.string.im_error_10012);
                break;
            case 10013:
                msg = getString(belteNia.dcloud.R.string.im_error_10013);
                break;
            case 10014:
                msg = getString(belteNia.dcloud.R.string.im_error_10014);
                break;
            case 10015:
                msg = getString(belteNia.dcloud.R.string.im_error_10015);
                break;
            case 10016:
                msg = getString(belteNia.dcloud.R.string.im_error_10016);
                break;
            case 10017:
                msg = getString(belteNia.dcloud.R.string.im_error_10017);
                break;
            case 10018:
                msg = getString(belteNia.dcloud.R.string.im_error_10018);
                break;
            case 10019:
                msg = getString(belteNia.dcloud.R.string.im_error_10019);
                break;
            case 10021:
                msg = getString(belteNia.dcloud.R.string.im_error_10021);
                break;
            case 10023:
                msg = getString(belteNia.dcloud.R.string.im_error_10023);
                break;
            case 10024:
                msg = getString(belteNia.dcloud.R.string.im_error_10024);
                break;
            case 10025:
                msg = getString(belteNia.dcloud.R.string.im_error_10025);
                break;
            case 10026:
                msg = getString(belteNia.dcloud.R.string.im_error_10026);
                break;
            case 10030:
                msg = getString(belteNia.dcloud.R.string.im_error_10030);
                break;
            case 10031:
                msg = getString(belteNia.dcloud.R.string.im_error_10031);
                break;
            case 10032:
                msg = getString(belteNia.dcloud.R.string.im_error_10032);
                break;
            case 10033:
                msg = getString(belteNia.dcloud.R.string.im_error_10033);
                break;
            case 10034:
                msg = getString(belteNia.dcloud.R.string.im_error_10034);
                break;
            case 10035:
                msg = getString(belteNia.dcloud.R.string.im_error_10035);
                break;
            case 10036:
                msg = getString(belteNia.dcloud.R.string.im_error_10036);
                break;
            case 10037:
                msg = getString(belteNia.dcloud.R.string.im_error_10037);
                break;
            case 10038:
                msg = getString(belteNia.dcloud.R.string.im_error_10038);
                break;
            // In the 20000 range, 20008, 20013 to 20015 and 20017 have no case and reach the
            // default branch.
            case 20001:
                msg = getString(belteNia.dcloud.R.string.im_error_20001);
                break;
            case 20002:
                msg = getString(belteNia.dcloud.R.string.im_error_20002);
                break;
            case 20003:
                msg = getString(belteNia.dcloud.R.string.im_error_20003);
                break;
            case 20004:
                msg = getString(belteNia.dcloud.R.string.im_error_20004);
                break;
            case 20005:
                // Code 20005 has no resource of its own and returns the same text as 10002. Codes
                // 30006, 50004 and 70500 do the same, as do the stacked labels 90992, 90994, 90995
                // and 91000 further down.
                msg = getString(belteNia.dcloud.R.string.im_error_10002);
                break;
            case 20006:
                msg = getString(belteNia.dcloud.R.string.im_error_20006);
                break;
            case 20007:
                msg = getString(belteNia.dcloud.R.string.im_error_20007);
                break;
            case 20009:
                msg = getString(belteNia.dcloud.R.string.im_error_20009);
                break;
            case 20010:
                msg = getString(belteNia.dcloud.R.string.im_error_20010);
                break;
            case 20011:
                msg = getString(belteNia.dcloud.R.string.im_error_20011);
                break;
            case 20012:
                msg = getString(belteNia.dcloud.R.string.im_error_20012);
                break;
            case 20016:
                msg = getString(belteNia.dcloud.R.string.im_error_20016);
                break;
            case 20018:
                msg = getString(belteNia.dcloud.R.string.im_error_20018);
                break;
            case 30001:
                msg = getString(belteNia.dcloud.R.string.im_error_30001);
                break;
            case 30002:
                msg = getString(belteNia.dcloud.R.string.im_error_30002);
                break;
            case 30003:
                msg = getString(belteNia.dcloud.R.string.im_error_30003);
                break;
            case 30004:
                msg = getString(belteNia.dcloud.R.string.im_error_30004);
                break;
            case 30005:
                msg = getString(belteNia.dcloud.R.string.im_error_30005);
                break;
            case 30006:
                msg = getString(belteNia.dcloud.R.string.im_error_10002);
                break;
            case 30007:
                msg = getString(belteNia.dcloud.R.string.im_error_30007);
                break;
            case 30008:
                msg = getString(belteNia.dcloud.R.string.im_error_30008);
                break;
            case 30009:
                msg = getString(belteNia.dcloud.R.string.im_error_30009);
                break;
            case 30010:
                msg = getString(belteNia.dcloud.R.string.im_error_30010);
                break;
            case 30011:
                msg = getString(belteNia.dcloud.R.string.im_error_30011);
                break;
            case 30012:
                msg = getString(belteNia.dcloud.R.string.im_error_30012);
                break;
            case 30013:
                msg = getString(belteNia.dcloud.R.string.im_error_30013);
                break;
            case 30014:
                msg = getString(belteNia.dcloud.R.string.im_error_30014);
                break;
            case 30515:
                msg = getString(belteNia.dcloud.R.string.im_error_30515);
                break;
            case 30516:
                msg = getString(belteNia.dcloud.R.string.im_error_30516);
                break;
            case 30525:
                msg = getString(belteNia.dcloud.R.string.im_error_30525);
                break;
            case 30539:
                msg = getString(belteNia.dcloud.R.string.im_error_30539);
                break;
            case 30540:
                msg = getString(belteNia.dcloud.R.string.im_error_30540);
                break;
            case 30614:
                msg = getString(belteNia.dcloud.R.string.im_error_30614);
                break;
            case 31707:
                msg = getString(belteNia.dcloud.R.string.im_error_31707);
                break;
            case 31804:
                msg = getString(belteNia.dcloud.R.string.im_error_31804);
                break;
            case 40001:
                msg = getString(belteNia.dcloud.R.string.im_error_40001);
                break;
            case 40002:
                msg = getString(belteNia.dcloud.R.string.im_error_40002);
                break;
            case 40003:
                msg = getString(belteNia.dcloud.R.string.im_error_40003);
                break;
            case 40004:
                msg = getString(belteNia.dcloud.R.string.im_error_40004);
                break;
            case 40005:
                msg = getString(belteNia.dcloud.R.string.im_error_40005);
                break;
            case 40006:
                msg = getString(belteNia.dcloud.R.string.im_error_40006);
                break;
            // 40007 has no statements and falls through to 40008, so both codes yield
            // im_error_40008. 60004, 60018, 70003 and 6150 are stacked the same way onto the label
            // right after them.
            case 40007:
            case 40008:
                msg = getString(belteNia.dcloud.R.string.im_error_40008);
                break;
            case 40009:
                msg = getString(belteNia.dcloud.R.string.im_error_40009);
                break;
            case 40601:
                msg = getString(belteNia.dcloud.R.string.im_error_40601);
                break;
            case 40605:
                msg = getString(belteNia.dcloud.R.string.im_error_40605);
                break;
            case 40610:
                msg = getString(belteNia.dcloud.R.string.im_error_40610);
                break;
            // Codes 50001 to 50005 all reuse resources of other codes. 50001 gives the 31804 text,
            // 50002 the 30001 text, 50003 the 30004 text, 50004 the 10002 text and 50005 the 30007
            // text.
            case 50001:
                msg = getString(belteNia.dcloud.R.string.im_error_31804);
                break;
            case 50002:
                msg = getString(belteNia.dcloud.R.string.im_error_30001);
                break;
            case 50003:
                msg = getString(belteNia.dcloud.R.string.im_error_30004);
                break;
            case 50004:
                msg = getString(belteNia.dcloud.R.string.im_error_10002);
                break;
            case 50005:
                msg = getString(belteNia.dcloud.R.string.im_error_30007);
                break;
            case 60002:
                msg = getString(belteNia.dcloud.R.string.im_error_60002);
                break;
            case 60003:
                msg = getString(belteNia.dcloud.R.string.im_error_60003);
                break;
            case 60004:
            case 60005:
                msg = getString(belteNia.dcloud.R.string.im_error_60005);
                break;
            case 60006:
                msg = getString(belteNia.dcloud.R.string.im_error_60006);
                break;
            case 60007:
                msg = getString(belteNia.dcloud.R.string.im_error_60007);
                break;
            case 60008:
                msg = getString(belteNia.dcloud.R.string.im_error_60008);
                break;
            case 60009:
                msg = getString(belteNia.dcloud.R.string.im_error_60009);
                break;
            case 60010:
                msg = getString(belteNia.dcloud.R.string.im_error_60010);
                break;
            case 60011:
                msg = getString(belteNia.dcloud.R.string.im_error_60011);
                break;
            case 60012:
                msg = getString(belteNia.dcloud.R.string.im_error_60012);
                break;
            case 60013:
                msg = getString(belteNia.dcloud.R.string.im_error_60013);
                break;
            case 60014:
                msg = getString(belteNia.dcloud.R.string.im_error_60014);
                break;
            case 60015:
                msg = getString(belteNia.dcloud.R.string.im_error_60015);
                break;
            case 60016:
                msg = getString(belteNia.dcloud.R.string.im_error_60016);
                break;
            case 60017:
                msg = getString(belteNia.dcloud.R.string.im_error_60017);
                break;
            case 60018:
            case 60019:
                msg = getString(belteNia.dcloud.R.string.im_error_60019);
                break;
            case 60020:
                msg = getString(belteNia.dcloud.R.string.im_error_60020);
                break;
            case 70001:
                msg = getString(belteNia.dcloud.R.string.im_error_70001);
                break;
            case 70002:
                msg = getString(belteNia.dcloud.R.string.im_error_70002);
                break;
            case 70003:
            case 70005:
                msg = getString(belteNia.dcloud.R.string.im_error_70005);
                break;
            case 70009:
                msg = getString(belteNia.dcloud.R.string.im_error_70009);
                break;
            case 70013:
                msg = getString(belteNia.dcloud.R.string.im_error_70013);
                break;
            case 70014:
                msg = getString(belteNia.dcloud.R.string.im_error_70014);
                break;
            case 70016:
                msg = getString(belteNia.dcloud.R.string.im_error_70016);
                break;
            case 70020:
                msg = getString(belteNia.dcloud.R.string.im_error_70020);
                break;
            case 70050:
                msg = getString(belteNia.dcloud.R.string.im_error_70050);
                break;
            case 70051:
                msg = getString(belteNia.dcloud.R.string.im_error_70051);
                break;
            case 70052:
                msg = getString(belteNia.dcloud.R.string.im_error_70052);
                break;
            case 70101:
                msg = getString(belteNia.dcloud.R.string.im_error_70101);
                break;
            case 70107:
                msg = getString(belteNia.dcloud.R.string.im_error_70107);
                break;
            case 70114:
                msg = getString(belteNia.dcloud.R.string.im_error_70114);
                break;
            case 70169:
                msg = getString(belteNia.dcloud.R.string.im_error_70169);
                break;
            case 70206:
                msg = getString(belteNia.dcloud.R.string.im_error_70206);
                break;
            case 70398:
                msg = getString(belteNia.dcloud.R.string.im_error_70398);
                break;
            case 70402:
                msg = getString(belteNia.dcloud.R.string.im_error_70402);
                break;
            case 70403:
                msg = getString(belteNia.dcloud.R.string.im_error_70403);
                break;
            case 70500:
                msg = getString(belteNia.dcloud.R.string.im_error_10002);
                break;
            case 80001:
                msg = getString(belteNia.dcloud.R.string.im_error_80001);
                break;
            case 80002:
                msg = getString(belteNia.dcloud.R.string.im_error_80002);
                break;
            case 80101:
                msg = getString(belteNia.dcloud.R.string.im_error_80101);
                break;
            case 90001:
                msg = getString(belteNia.dcloud.R.string.im_error_90001);
                break;
            case 90002:
                msg = getString(belteNia.dcloud.R.string.im_error_90002);
                break;
            case 90003:
                msg = getString(belteNia.dcloud.R.string.im_error_90003);
                break;
            case 90005:
                msg = getString(belteNia.dcloud.R.string.im_error_90005);
                break;
            case 90006:
                msg = getString(belteNia.dcloud.R.string.im_error_90006);
                break;
            case 90007:
                msg = getString(belteNia.dcloud.R.string.im_error_90007);
                break;
            case 90009:
                // 90009 returns the message of 70403, and 90048 below returns that of 31804, so
                // changing either of those resources changes two codes at once.
                msg = getString(belteNia.dcloud.R.string.im_error_70403);
                break;
            case 90010:
                msg = getString(belteNia.dcloud.R.string.im_error_90010);
                break;
            case 90011:
                msg = getString(belteNia.dcloud.R.string.im_error_90011);
                break;
            case 90012:
                msg = getString(belteNia.dcloud.R.string.im_error_90012);
                break;
            case 90026:
                msg = getString(belteNia.dcloud.R.string.im_error_90026);
                break;
            case 90031:
                msg = getString(belteNia.dcloud.R.string.im_error_90031);
                break;
            case 90044:
                msg = getString(belteNia.dcloud.R.string.im_error_90044);
                break;
            case 90048:
                msg = getString(belteNia.dcloud.R.string.im_error_31804);
                break;
            case 90101:
                msg = getString(belteNia.dcloud.R.string.im_error_90101);
                break;
            case 90992:
            case 90994:
            case 90995:
            case 91000:
                msg = getString(belteNia.dcloud.R.string.im_error_10002);
                break;
            case 91101:
                msg = getString(belteNia.dcloud.R.string.im_error_91101);
                break;
            case 93000:
                msg = getString(belteNia.dcloud.R.string.im_error_93000);
                break;
            // Six-digit codes such as 114000 and 115068 fit easily in an int and need no special
            // handling; 115068 is the largest key in the switch.
            case 114000:
                msg = getString(belteNia.dcloud.R.string.im_error_114000);
                break;
            case 114001:
                msg = getString(belteNia.dcloud.R.string.im_error_114001);
                break;
            case 114002:
                msg = getString(belteNia.dcloud.R.string.im_error_114002);
                break;
            case 114003:
                msg = getString(belteNia.dcloud.R.string.im_error_114003);
                break;
            case 114004:
                msg = getString(belteNia.dcloud.R.string.im_error_114004);
                break;
            case 114005:
                msg = getString(belteNia.dcloud.R.string.im_error_114005);
                break;
            // 114011 returns the 10004 message rather than one of its own.
            case 114011:
                msg = getString(belteNia.dcloud.R.string.im_error_10004);
                break;
            case 115000:
                msg = getString(belteNia.dcloud.R.string.im_error_115000);
                break;
            case 115066:
                msg = getString(belteNia.dcloud.R.string.im_error_115066);
                break;
            case 115068:
                msg = getString(belteNia.dcloud.R.string.im_error_115068);
                break;
            // These cases follow 115068 in the listing but are matched purely by value, like every
            // other case.
            case 6120:
                msg = getString(belteNia.dcloud.R.string.im_error_6120);
                break;
            case 6121:
                msg = getString(belteNia.dcloud.R.string.im_error_6121);
                break;
            case 6122:
                msg = getString(belteNia.dcloud.R.string.im_error_6122);
                break;
            case 6123:
                msg = getString(belteNia.dcloud.R.string.im_error_6123);
                break;
            case 6124:
                msg = getString(belteNia.dcloud.R.string.im_error_6124);
                break;
            // 6125 reuses the 6012 message.
            case 6125:
                msg = getString(belteNia.dcloud.R.string.im_error_6012);
                break;
            case 6126:
                msg = getString(belteNia.dcloud.R.string.im_error_6126);
                break;
            case 6150:
            case 6151:
                msg = getString(belteNia.dcloud.R.string.im_error_6151);
                break;
            case 6152:
                msg = getString(belteNia.dcloud.R.string.im_error_6152);
                break;
            case 6153:
                msg = getString(belteNia.dcloud.R.string.im_error_6153);
                break;
            case 6160:
                msg = getString(belteNia.dcloud.R.string.im_error_6160);
                break;
            case 6161:
                msg = getString(belteNia.dcloud.R.string.im_error_6161);
                break;
            case 6162:
                msg = getString(belteNia.dcloud.R.string.im_error_6162);
                break;
            case 6205:
                msg = getString(belteNia.dcloud.R.string.im_error_6205);
                break;
            case 6206:
                msg = getString(belteNia.dcloud.R.string.im_error_6206);
                break;
            case 6207:
                msg = getString(belteNia.dcloud.R.string.im_error_6207);
                break;
            case 6208:
                msg = getString(belteNia.dcloud.R.string.im_error_6208);
                break;
            case 6209:
                msg = getString(belteNia.dcloud.R.string.im_error_6209);
                break;
            case 6210:
                msg = getString(belteNia.dcloud.R.string.im_error_6210);
                break;
            case 6211:
                msg = getString(belteNia.dcloud.R.string.im_error_6211);
                break;
            case 6212:
                msg = getString(belteNia.dcloud.R.string.im_error_6212);
                break;
            // Codes 6213 to 6216 map in order onto the 6255 to 6258 resources. For example, 6214
            // and 6256 return identical text.
            case 6213:
                msg = getString(belteNia.dcloud.R.string.im_error_6255);
                break;
            case 6214:
                msg = getString(belteNia.dcloud.R.string.im_error_6256);
                break;
            case 6215:
                msg = getString(belteNia.dcloud.R.string.im_error_6257);
                break;
            case 6216:
                msg = getString(belteNia.dcloud.R.string.im_error_6258);
                break;
            case 6217:
                msg = getString(belteNia.dcloud.R.string.im_error_6217);
                break;
            case 6218:
                msg = getString(belteNia.dcloud.R.string.im_error_6218);
                break;
            case 6219:
                msg = getString(belteNia.dcloud.R.string.im_error_6219);
                break;
            case 6220:
                msg = getString(belteNia.dcloud.R.string.im_error_6220);
                break;
            case 6221:
                msg = getString(belteNia.dcloud.R.string.im_error_6221);
                break;
            case 6222:
                msg = getString(belteNia.dcloud.R.string.im_error_6222);
                break;
            case 6223:
                msg = getString(belteNia.dcloud.R.string.im_error_6223);
                break;
            case 6224:
                msg = getString(belteNia.dcloud.R.string.im_error_6224);
                break;

            // Any code without a case ends here without touching the context, including 0 and gaps
            // such as 6000 or 10001. This path therefore still returns a value before
            // DataReporter.context has been set.
            default: {
                // defaultMsg is passed back exactly as given, so a null or empty default comes
                // back unchanged.
                msg = defaultMsg;
            }
        }

        // A matched case returns whatever getString produced for that resource id; unmatched codes
        // return the caller's default.
        return msg;
    }

    /**
     * Resolves a resource id through the static context field on DataReporter, with no fallback,
     * so that field must already hold a context. An id unknown to the platform makes
     * Context.getString throw Resources.NotFoundException, which is not caught here.
     */
    public static String getString(int resID) {
        return DataReporter.context.getString(resID);
    }

    /**
     * Encodes with the project-wide charset from CharsetConstants, so bytes made here decode
     * correctly only through fromBytes or another decoder that uses the same charset.
     */
    public static byte[] toBytes(String text) {
        // A null string maps to a null array rather than an empty one, so callers must null-check
        // the result; an empty string still yields a zero-length array.
        if (text == null)
            return null;

        // The method declares no checked exception, so this is the Charset overload of getBytes,
        // which substitutes a replacement for characters the charset cannot encode instead of
        // throwing.
        return text.getBytes(CharsetConstants.DEFAULT_CHARSET);
    }

    /**
     * Inverse of toBytes using the same charset, so fromBytes(toBytes(s)) gives back s whenever
     * every character of s can be encoded in that charset.
     */
    public static String fromBytes(byte[] bytes) {
        // Null input yields null, while a zero-length array yields an empty string.
        if (bytes == null)
            return null;

        // Byte sequences that are invalid in the charset are replaced with the charset's
        // replacement string, not rejected, so corrupt input still produces a String.
        return new String(bytes, CharsetConstants.DEFAULT_CHARSET);
    }

    // Resumes the continuation with the task's result; when resuming undispatched,
    // the thread context is updated around the call and restored afterwards.
    public static final void resumeWithResult(DoorOpenErrorHandler de, Continuation continuation, boolean no) {
        // Holds either the failure object built from an exception or the plain success value; the
        // Result passed on to the continuation is built from it.
        Object value;
        // The state is taken once, before anything else. Both the failure check and the success
        // extraction then read this same snapshot, so they cannot disagree about the outcome.
        Object state = de.takeState();
        // A non-null throwable selects the failure path; null means the state is read as a success
        // value.
        Throwable e = de.getExceptionalResult(state);
        if (e != null) {
            Result.Companion companion = Result.Companion;
            // createFailure wraps the throwable in Kotlin's failure marker. When the continuation
            // unwraps the Result, the exception is rethrown at its suspension point.
            value = ResultKt.createFailure(e);
        } else {
            Result.Companion companion2 = Result.Companion;
            // The success value is read out of the same state object and passed on unchanged.
            value = de.getSuccessfulResult(state);
        }
        // Result is an inline class, and from Java its constructor returns the value itself. The
        // continuation tells the two outcomes apart only because a failure arrives as the
        // createFailure marker.
        Object result = Result.constructor_impl(value);
        // When the flag is true, the continuation must be a ResumeCarrier, or the cast below
        // throws ClassCastException. When it is false, the continuation is resumed as given, with
        // no thread-context work.
        if (no) {
            ResumeCarrier cc = (ResumeCarrier) continuation;
            // The wrapped continuation is the one actually resumed, and its context, not the
            // carrier's, supplies the thread-context elements.
            Continuation continuation2 = cc.continuation;
            CoroutineContext context = continuation2.getContext();
            // Installs the context's thread elements using the carrier's saved threadState and
            // returns the previous values, which the finally block hands back to
            // restoreThreadContext2.
            Object oldValue = ThreadContextUtils.updateThreadContext2(context, cc.threadState);
            // A handle is requested only when updateThreadContext2 returned something other than
            // NO_THREAD_ELEMENTS. Otherwise the handle stays null, and the finally block then
            // restores without asking it.
            ThreadContextHandle threadContextHandle = oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS ? CountdownText.updateUndispatchedCompletion(continuation2, context, oldValue) : null;
            try {
                // The resume runs inside try, so an exception thrown by the continuation still
                // reaches the restore step before it propagates.
                cc.continuation.resumeWith(result);
                Unit unit = Unit.INSTANCE;
            } finally {
                // Restores when there is no handle, or when clearThreadContext returns true; if it
                // returns false, no restore happens here. For example, with NO_THREAD_ELEMENTS the
                // handle is null and restoreThreadContext2 always runs.
                if (threadContextHandle == null || threadContextHandle.clearThreadContext()) {
                    ThreadContextUtils.restoreThreadContext2(context, oldValue);
                }
            }
        } else {
            // The Result goes straight to the given continuation on the current thread, with
            // whatever thread context is already in place.
            continuation.resumeWith(result);
        }
    }

    /**
     * Checks if the external storage is ready
     *
     * @return true if external storage is ready
     */
    public static boolean isExternalStorageReady() {
        // Stays false unless every check below passes, so any unrecognized storage state reports
        // not ready.
        boolean storage = false;

        // The mount state is read once per call, so a true result describes the storage only at
        // this moment.
        String status = Environment.getExternalStorageState();
        // A null or empty status is treated as not ready without comparing it to the mount
        // constants.
        if (null != status && (status.length() > 0)) {

            // make sure the mount status is only read or write able

            if (status.equals(Environment.MEDIA_MOUNTED)
                    || status.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {

                // make sure the root directory is available

                File rootDir = Environment.getExternalStorageDirectory();

                // The directory object only has to be non-null. It is not checked for existence or
                // writability, so a read-only mount still counts as ready.
                if (null != rootDir) {
                    storage = true;
                }
            }

        }

        // True only for MEDIA_MOUNTED or MEDIA_MOUNTED_READ_ONLY with a non-null root directory.
        // Callers that need to write must also rule out MEDIA_MOUNTED_READ_ONLY themselves.
        return storage;
    }
}
