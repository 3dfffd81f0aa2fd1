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
 * Stateless helper: every method is static and the class has no fields besides instance, so calls
 * need no setup apart from the DataReporter context used for string lookups.
 */
public final class AppUtils {
    public static final AppUtils instance = new AppUtils();


    // Maps an error code to its localized message; unknown codes fall back to defaultMsg.
    public static String errorMessage(int errorCode, String defaultMsg) {
        String msg;
        // Several codes share one resource, so editing that resource changes the text for all of
        // them. 10002, 20005, 30006, 50004, 70500 and 90992 to 91000 all map to one id. 31804,
        // 50001 and 90048 share another. 6012 and 6125 share one, and so do 10004 and 114011.
        // Pairs 30001/50002, 30004/50003, 30007/50005 and 70403/90009 also match. 6213 to 6216
        // reuse the ids of 6255 to 6258 in the same order.
        switch (errorCode) {
            case -10001:
                // Every message is resolved at call time through getString, so the text follows
                // the resources of the context at that moment; nothing is cached here.
                msg = getString(2131820789);
                break;
            case -10000:
                msg = getString(2131820649);
                break;
            case 6106:
                msg = getString(2131820548);
                break;
            case 6107:
                msg = getString(2131820547);
                break;
            case 6200:
                msg = getString(2131820605);
                break;
            case 6201:
                msg = getString(2131820606);
                break;
            case -10114:
                msg = getString(2131820798);
                break;
            case -10113:
                msg = getString(2131820794);
                break;
            case -10112:
                msg = getString(2131820785);
                break;
            case -10111:
                msg = getString(2131820787);
                break;
            case -10110:
                msg = getString(2131820784);
                break;
            case -10109:
                msg = getString(2131820799);
                break;
            case -10108:
                msg = getString(2131820800);
                break;
            case -10107:
                msg = getString(2131820802);
                break;
            case -10106:
                msg = getString(2131820790);
                break;
            case -10105:
                msg = getString(2131820796);
                break;
            case -10104:
                msg = getString(2131820786);
                break;
            case -10103:
                msg = getString(2131820795);
                break;
            case -10102:
                msg = getString(2131820791);
                break;
            case -10101:
                msg = getString(2131820792);
                break;
            case -10009:
                msg = getString(2131820788);
                break;
            case -10008:
                msg = getString(2131820797);
                break;
            case -10007:
                msg = getString(2131820803);
                break;
            case -10006:
                msg = getString(2131820801);
                break;
            case -10005:
                msg = getString(2131820793);
                break;
            case -10004:
                msg = getString(2131820651);
                break;
            case -10003:
                msg = getString(2131820652);
                break;
            case -302:
                msg = getString(2131820648);
                break;
            case 6001:
                msg = getString(2131820597);
                break;
            case 6002:
                msg = getString(2131820806);
                break;
            case 6003:
                msg = getString(2131820762);
                break;
            case 6004:
                msg = getString(2131820569);
                break;
            case 6005:
                msg = getString(2131820577);
                break;
            case 6006:
                msg = getString(2131820556);
                break;
            case 6007:
                msg = getString(2131820558);
                break;
            case 6008:
                msg = getString(2131820559);
                break;
            case 6009:
                msg = getString(2131820557);
                break;
            case 6010:
                msg = getString(2131820566);
                break;
            case 6011:
                msg = getString(2131820804);
                break;
            case 6012:
                msg = getString(2131820774);
                break;
            case 6013:
                msg = getString(2131820647);
                break;
            case 6014:
                msg = getString(2131820588);
                break;
            case 6015:
                msg = getString(2131820568);
                break;
            case 6016:
                msg = getString(2131820572);
                break;
            case 6017:
                msg = getString(2131820573);
                break;
            case 6018:
                msg = getString(2131820738);
                break;
            case 6019:
                msg = getString(2131820550);
                break;
            case 6020:
                msg = getString(2131820552);
                break;
            case 6021:
                msg = getString(2131820574);
                break;
            case 6022:
                msg = getString(2131820567);
                break;
            case 6023:
                msg = getString(2131820578);
                break;
            case 6024:
                msg = getString(2131820810);
                break;
            case 6025:
                msg = getString(2131820815);
                break;
            case 6026:
                msg = getString(2131820587);
                break;
            case 6027:
                msg = getString(2131820571);
                break;
            case 6028:
                msg = getString(2131820590);
                break;
            case 6226:
                msg = getString(2131820546);
                break;
            case 6250:
                msg = getString(2131820609);
                break;
            case 6251:
                msg = getString(2131820610);
                break;
            case 6254:
                msg = getString(2131820611);
                break;
            case 6255:
                msg = getString(2131820604);
                break;
            case 6256:
                msg = getString(2131820608);
                break;
            case 6257:
                msg = getString(2131820603);
                break;
            case 6258:
                msg = getString(2131820602);
                break;
            case 6300:
                msg = getString(2131820598);
                break;
            case 7001:
                msg = getString(2131820549);
                break;
            case 7002:
                msg = getString(2131820816);
                break;
            case 7003:
                msg = getString(2131820570);
                break;
            case 7004:
                msg = getString(2131820553);
                break;
            case 7005:
                msg = getString(2131820555);
                break;
            case 7006:
                msg = getString(2131820551);
                break;
            case 7007:
                msg = getString(2131820554);
                break;
            case 7503:
                msg = getString(2131820809);
                break;
            case 7504:
                msg = getString(2131820814);
                break;
            case 7505:
                msg = getString(2131820813);
                break;
            case 7506:
                msg = getString(2131820808);
                break;
            case 7507:
                msg = getString(2131820811);
                break;
            case 7508:
                msg = getString(2131820812);
                break;
            case 8001:
                msg = getString(2131820820);
                break;
            case 8002:
                msg = getString(2131820628);
                break;
            case 8501:
                msg = getString(2131820618);
                break;
            case 8502:
                msg = getString(2131820620);
                break;
            case 8503:
                msg = getString(2131820619);
                break;
            case 8504:
                msg = getString(2131820622);
                break;
            case 8505:
                msg = getString(2131820617);
                break;
            case 8506:
                msg = getString(2131820621);
                break;
            case 8507:
                msg = getString(2131820626);
                break;
            case 8508:
                msg = getString(2131820625);
                break;
            case 8509:
                msg = getString(2131820624);
                break;
            case 8510:
                msg = getString(2131820623);
                break;
            case 9001:
                msg = getString(2131820612);
                break;
            case 9002:
                msg = getString(2131820614);
                break;
            case 9003:
                msg = getString(2131820616);
                break;
            case 9004:
                msg = getString(2131820615);
                break;
            case 9005:
                msg = getString(2131820613);
                break;
            case 9501:
                msg = getString(2131820637);
                break;
            case 9502:
                msg = getString(2131820635);
                break;
            case 9503:
                msg = getString(2131820630);
                break;
            case 9504:
                msg = getString(2131820631);
                break;
            case 9505:
                msg = getString(2131820643);
                break;
            case 9506:
                msg = getString(2131820638);
                break;
            case 9507:
                msg = getString(2131820650);
                break;
            case 9508:
                msg = getString(2131820636);
                break;
            case 9509:
                msg = getString(2131820629);
                break;
            case 9510:
                msg = getString(2131820633);
                break;
            case 9511:
                msg = getString(2131820632);
                break;
            case 9512:
                msg = getString(2131820640);
                break;
            case 9513:
                msg = getString(2131820642);
                break;
            case 9514:
                msg = getString(2131820545);
                break;
            case 9515:
                msg = getString(2131820641);
                break;
            case 9516:
                msg = getString(2131820639);
                break;
            case 9517:
                msg = getString(2131820634);
                break;
            case 9518:
                msg = getString(2131820645);
                break;
            case 9519:
                msg = getString(2131820646);
                break;
            case 9520:
                msg = getString(2131820644);
                break;
            case 10002:
                msg = getString(2131820657);
                break;
            case 10003:
                msg = getString(2131820712);
                break;
            case 10004:
                msg = getString(2131820777);
                break;
            case 10005:
                msg = getString(2131820709);
                break;
            case 10006:
                msg = getString(2131820824);
                break;
            case 10007:
                msg = getString(2131820726);
                break;
            case 10008:
                msg = getString(2131820720);
                break;
            case 10009:
                msg = getString(2131820737);
                break;
            case 10010:
                msg = getString(2131820725);
                break;
            case 10011:
                msg = getString(2131820721);
                break;
            case 10012:
                msg = getString(2131820719);
                break;
            case 10013:
                msg = getString(2131820711);
                break;
            case 10014:
                msg = getString(2131820715);
                break;
            case 10015:
                msg = getString(2131820718);
                break;
            case 10016:
                msg = getString(2131820727);
                break;
            case 10017:
                msg = getString(2131820736);
                break;
            case 10018:
                msg = getString(2131820733);
                break;
            case 10019:
                msg = getString(2131820710);
                break;
            case 10021:
                msg = getString(2131820716);
                break;
            case 10023:
                msg = getString(2131820735);
                break;
            case 10024:
                msg = getString(2131820729);
                break;
            case 10025:
                msg = getString(2131820717);
                break;
            case 10026:
                msg = getString(2131820734);
                break;
            case 10030:
                msg = getString(2131820731);
                break;
            case 10031:
                msg = getString(2131820732);
                break;
            case 10032:
                msg = getString(2131820730);
                break;
            case 10033:
                msg = getString(2131820724);
                break;
            case 10034:
                msg = getString(2131820728);
                break;
            case 10035:
                msg = getString(2131820723);
                break;
            case 10036:
                msg = getString(2131820713);
                break;
            case 10037:
                msg = getString(2131820714);
                break;
            case 10038:
                msg = getString(2131820722);
                break;
            case 20001:
                msg = getString(2131820755);
                break;
            case 20002:
                msg = getString(2131820744);
                break;
            case 20003:
                msg = getString(2131820745);
                break;
            case 20004:
                msg = getString(2131820753);
                break;
            case 20005:
                msg = getString(2131820657);
                break;
            case 20006:
                msg = getString(2131820756);
                break;
            case 20007:
                msg = getString(2131820743);
                break;
            case 20009:
                msg = getString(2131820741);
                break;
            case 20010:
                msg = getString(2131820754);
                break;
            case 20011:
                msg = getString(2131820826);
                break;
            case 20012:
                msg = getString(2131820758);
                break;
            case 20016:
                msg = getString(2131820757);
                break;
            case 20018:
                msg = getString(2131820742);
                break;
            case 30001:
                msg = getString(2131820701);
                break;
            case 30002:
                msg = getString(2131820702);
                break;
            case 30003:
                msg = getString(2131820690);
                break;
            case 30004:
                msg = getString(2131820693);
                break;
            case 30005:
                msg = getString(2131820707);
                break;
            case 30006:
                msg = getString(2131820657);
                break;
            case 30007:
                msg = getString(2131820703);
                break;
            case 30008:
                msg = getString(2131820708);
                break;
            case 30009:
                msg = getString(2131820691);
                break;
            case 30010:
                msg = getString(2131820823);
                break;
            case 30011:
                msg = getString(2131820698);
                break;
            case 30012:
                msg = getString(2131820705);
                break;
            case 30013:
                msg = getString(2131820696);
                break;
            case 30014:
                msg = getString(2131820704);
                break;
            case 30515:
                msg = getString(2131820700);
                break;
            case 30516:
                msg = getString(2131820694);
                break;
            case 30525:
                msg = getString(2131820699);
                break;
            case 30539:
                msg = getString(2131820695);
                break;
            case 30540:
                msg = getString(2131820692);
                break;
            case 30614:
                msg = getString(2131820706);
                break;
            case 31707:
                msg = getString(2131820697);
                break;
            case 31804:
                msg = getString(2131820544);
                break;
            case 40001:
                msg = getString(2131820767);
                break;
            case 40002:
                msg = getString(2131820763);
                break;
            case 40003:
                msg = getString(2131820764);
                break;
            case 40004:
                msg = getString(2131820765);
                break;
            case 40005:
                msg = getString(2131820770);
                break;
            case 40006:
                msg = getString(2131820766);
                break;
            // 40007 and 40008 fall through to one message. The same holds for 60004/60005,
            // 60018/60019, 70003/70005, 6150/6151 and the group 90992, 90994, 90995 and 91000.
            case 40007:
            case 40008:
                msg = getString(2131820769);
                break;
            case 40009:
                msg = getString(2131820772);
                break;
            case 40601:
                msg = getString(2131820771);
                break;
            case 40605:
                msg = getString(2131820773);
                break;
            case 40610:
                msg = getString(2131820768);
                break;
            case 50001:
                msg = getString(2131820544);
                break;
            case 50002:
                msg = getString(2131820701);
                break;
            case 50003:
                msg = getString(2131820693);
                break;
            case 50004:
                msg = getString(2131820657);
                break;
            case 50005:
                msg = getString(2131820703);
                break;
            case 60002:
                msg = getString(2131820676);
                break;
            case 60003:
                msg = getString(2131820671);
                break;
            case 60004:
            case 60005:
                msg = getString(2131820675);
                break;
            case 60006:
                msg = getString(2131820679);
                break;
            case 60007:
                msg = getString(2131820684);
                break;
            case 60008:
                msg = getString(2131820683);
                break;
            case 60009:
                msg = getString(2131820678);
                break;
            case 60010:
                msg = getString(2131820674);
                break;
            case 60011:
                msg = getString(2131820687);
                break;
            case 60012:
                msg = getString(2131820688);
                break;
            case 60013:
                msg = getString(2131820685);
                break;
            case 60014:
                msg = getString(2131820673);
                break;
            case 60015:
                msg = getString(2131820677);
                break;
            case 60016:
                msg = getString(2131820686);
                break;
            case 60017:
                msg = getString(2131820681);
                break;
            case 60018:
            case 60019:
                msg = getString(2131820682);
                break;
            case 60020:
                msg = getString(2131820680);
                break;
            case 70001:
                msg = getString(2131820665);
                break;
            case 70002:
                msg = getString(2131820664);
                break;
            case 70003:
            case 70005:
                msg = getString(2131820663);
                break;
            case 70009:
                msg = getString(2131820667);
                break;
            case 70013:
                msg = getString(2131820666);
                break;
            case 70014:
                msg = getString(2131820668);
                break;
            case 70016:
                msg = getString(2131820669);
                break;
            case 70020:
                msg = getString(2131820670);
                break;
            case 70050:
                msg = getString(2131820656);
                break;
            case 70051:
                msg = getString(2131820654);
                break;
            case 70052:
                msg = getString(2131820660);
                break;
            case 70101:
                msg = getString(2131820583);
                break;
            case 70107:
                msg = getString(2131820661);
                break;
            case 70114:
                msg = getString(2131820662);
                break;
            case 70169:
                msg = getString(2131820658);
                break;
            case 70206:
                msg = getString(2131820659);
                break;
            case 70398:
                msg = getString(2131820655);
                break;
            case 70402:
                msg = getString(2131820822);
                break;
            case 70403:
                msg = getString(2131820653);
                break;
            case 70500:
                msg = getString(2131820657);
                break;
            case 80001:
                msg = getString(2131820689);
                break;
            case 80002:
                msg = getString(2131820672);
                break;
            case 80101:
                msg = getString(2131820599);
                break;
            case 90001:
                msg = getString(2131820752);
                break;
            case 90002:
                msg = getString(2131820746);
                break;
            case 90003:
                msg = getString(2131820751);
                break;
            case 90005:
                msg = getString(2131820748);
                break;
            case 90006:
                msg = getString(2131820750);
                break;
            case 90007:
                msg = getString(2131820739);
                break;
            case 90009:
                msg = getString(2131820653);
                break;
            case 90010:
                msg = getString(2131820747);
                break;
            case 90011:
                msg = getString(2131820760);
                break;
            case 90012:
                msg = getString(2131820761);
                break;
            case 90026:
                msg = getString(2131820759);
                break;
            case 90031:
                msg = getString(2131820749);
                break;
            case 90044:
                msg = getString(2131820825);
                break;
            case 90048:
                msg = getString(2131820544);
                break;
            case 90101:
                msg = getString(2131820627);
                break;
            case 90992:
            case 90994:
            case 90995:
            case 91000:
                msg = getString(2131820657);
                break;
            case 91101:
                msg = getString(2131820805);
                break;
            case 93000:
                msg = getString(2131820740);
                break;
            case 114000:
                msg = getString(2131820779);
                break;
            case 114001:
                msg = getString(2131820775);
                break;
            case 114002:
                msg = getString(2131820782);
                break;
            case 114003:
                msg = getString(2131820781);
                break;
            case 114004:
                msg = getString(2131820780);
                break;
            case 114005:
                msg = getString(2131820783);
                break;
            case 114011:
                msg = getString(2131820777);
                break;
            case 115000:
                msg = getString(2131820589);
                break;
            case 115066:
                msg = getString(2131820776);
                break;
            case 115068:
                msg = getString(2131820778);
                break;
            // These 61xx and 62xx codes come after the largest codes. Case order has no effect on
            // the lookup, but Java rejects a duplicate case label, so a new code must not already
            // appear anywhere in this switch.
            case 6120:
                msg = getString(2131820596);
                break;
            case 6121:
                msg = getString(2131820592);
                break;
            case 6122:
                msg = getString(2131820593);
                break;
            case 6123:
                msg = getString(2131820591);
                break;
            case 6124:
                msg = getString(2131820595);
                break;
            case 6125:
                msg = getString(2131820774);
                break;
            case 6126:
                msg = getString(2131820594);
                break;
            case 6150:
            case 6151:
                msg = getString(2131820563);
                break;
            case 6152:
                msg = getString(2131820562);
                break;
            case 6153:
                msg = getString(2131820561);
                break;
            case 6160:
                msg = getString(2131820564);
                break;
            case 6161:
                msg = getString(2131820565);
                break;
            case 6162:
                msg = getString(2131820576);
                break;
            case 6205:
                msg = getString(2131820807);
                break;
            case 6206:
                msg = getString(2131820818);
                break;
            case 6207:
                msg = getString(2131820579);
                break;
            case 6208:
                msg = getString(2131820580);
                break;
            case 6209:
                msg = getString(2131820586);
                break;
            case 6210:
                msg = getString(2131820600);
                break;
            case 6211:
                msg = getString(2131820601);
                break;
            case 6212:
                msg = getString(2131820607);
                break;
            case 6213:
                msg = getString(2131820604);
                break;
            case 6214:
                msg = getString(2131820608);
                break;
            case 6215:
                msg = getString(2131820603);
                break;
            case 6216:
                msg = getString(2131820602);
                break;
            case 6217:
                msg = getString(2131820584);
                break;
            case 6218:
                msg = getString(2131820582);
                break;
            case 6219:
                msg = getString(2131820581);
                break;
            case 6220:
                msg = getString(2131820585);
                break;
            case 6221:
                msg = getString(2131820819);
                break;
            case 6222:
                msg = getString(2131820817);
                break;
            case 6223:
                msg = getString(2131820821);
                break;
            case 6224:
                msg = getString(2131820575);
                break;

            // Any code without a case returns defaultMsg exactly as passed, so a null defaultMsg
            // yields null. This includes gaps inside the numbered runs, such as 10020, 10022,
            // 20008 and 90004.
            default: {
                msg = defaultMsg;
            }
        }

        // msg has been set on every path, since each case assigns it and the default assigns
        // defaultMsg.
        return msg;
    }

    /**
     * Resolves through the static DataReporter.context. That field must be set before any message
     * is looked up, or this call throws NullPointerException. An id missing from the app's
     * resources makes Context.getString throw Resources.NotFoundException.
     */
    public static String getString(int resID) {
        // Returns the string for the context's current configuration, so the same id can give
        // different text after a locale change.
        return DataReporter.context.getString(resID);
    }

    /**
     * Null maps to null, not to an empty array. An empty string gives an empty array.
     * DEFAULT_CHARSET is passed without any checked exception to handle, so the Charset overload
     * of getBytes is in use. That overload replaces characters the charset cannot encode instead
     * of throwing.
     */
    public static byte[] toBytes(String text) {
        if (text == null)
            return null;

        // The result is a new array on every call, so callers may change it without affecting
        // text.
        return text.getBytes(CharsetConstants.DEFAULT_CHARSET);
    }

    /**
     * Mirror of toBytes: null maps to null, an empty array gives an empty string, and malformed
     * byte sequences are decoded to replacement characters rather than raising an error. Both
     * methods use the same charset, so fromBytes(toBytes(s)) returns s for text the charset can
     * encode.
     */
    public static String fromBytes(byte[] bytes) {
        if (bytes == null)
            return null;

        // Decoding always builds a new String, and later changes to bytes do not alter it.
        return new String(bytes, CharsetConstants.DEFAULT_CHARSET);
    }

    // Resumes the continuation with the task's result; when resuming undispatched,
    // the thread context is updated around the call and restored afterwards.
    public static final void resumeWithResult(DoorOpenErrorHandler de, Continuation continuation, boolean no) {
        // Filled on both branches below, either with the failure object or with the successful
        // result.
        Object value;
        // The state is taken exactly once. The exception check and the success value below both
        // read this single value, so they always describe the same outcome.
        Object state = de.takeState();
        Throwable e = de.getExceptionalResult(state);
        // A non-null exception means failure, even if the state also holds a value;
        // getSuccessfulResult is read only when it is null.
        if (e != null) {
            Result.Companion companion = Result.Companion;
            value = ResultKt.createFailure(e);
        } else {
            Result.Companion companion2 = Result.Companion;
            value = de.getSuccessfulResult(state);
        }
        // For a failure, value is the object built by createFailure, so resumeWith delivers it to
        // the continuation as an exception rather than as an ordinary value. For a success it
        // carries getSuccessfulResult unchanged.
        Object result = Result.constructor_impl(value);
        // no selects the undispatched path: the carrier's saved thread state is applied around the
        // resume. Otherwise the continuation is resumed as is.
        if (no) {
            // When no is true the continuation must be a ResumeCarrier, or this cast throws
            // ClassCastException before anything is resumed. takeState has already run by then, so
            // the state is consumed even if the cast fails.
            ResumeCarrier cc = (ResumeCarrier) continuation;
            Continuation continuation2 = cc.continuation;
            CoroutineContext context = continuation2.getContext();
            // Installs the carrier's saved thread state into the inner continuation's context and
            // keeps the previous value. That exact value must be handed back to
            // restoreThreadContext2, so it must not be replaced or reused between the update and
            // the restore.
            Object oldValue = ThreadContextUtils.updateThreadContext2(context, cc.threadState);
            // A completion handle is created only when updateThreadContext2 actually installed
            // something, that is, when it returned a value other than NO_THREAD_ELEMENTS. With no
            // thread elements the handle stays null and the finally block restores directly.
            ThreadContextHandle threadContextHandle = oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS ? CountdownText.updateUndispatchedCompletion(continuation2, context, oldValue) : null;
            try {
                // The inner continuation is resumed, not the carrier itself, so the context switch
                // above wraps only this call. The try/finally keeps the restore step running even
                // when resumeWith throws.
                cc.continuation.resumeWith(result);
                Unit unit = Unit.INSTANCE;
            } finally {
                // The saved context is restored when no handle was created, or when the handle's
                // clearThreadContext() returns true. If it returns false, the context set above is
                // left in place after the call, and restoring it is up to whoever holds the
                // handle.
                if (threadContextHandle == null || threadContextHandle.clearThreadContext()) {
                    // Passes back the same oldValue that updateThreadContext2 returned, including
                    // when that value is NO_THREAD_ELEMENTS.
                    ThreadContextUtils.restoreThreadContext2(context, oldValue);
                }
            }
        } else {
            // Dispatched path: the given continuation is resumed directly, with no cast and no
            // change to the thread context.
            continuation.resumeWith(result);
        }
    }

    /**
     * Checks if the external storage is ready
     *
     * @return true if external storage is ready
     */
    public static boolean isExternalStorageReady() {
        // Stays false unless the state check and the root directory check below both pass.
        boolean storage = false;

        // Environment.getExternalStorageState returns one of the Environment.MEDIA_* strings; only
        // the two mounted states are accepted below.
        String status = Environment.getExternalStorageState();
        // A null or empty state string leaves storage false without touching the storage
        // directory.
        if (null != status && (status.length() > 0)) {

            // make sure the mount status is only read or write able

            if (status.equals(Environment.MEDIA_MOUNTED)
                    || status.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {

                // make sure the root directory is available

                File rootDir = Environment.getExternalStorageDirectory();

                // Only null is rejected here; the directory is not checked for existence or access
                // rights.
                if (null != rootDir) {
                    storage = true;
                }
            }

        }

        // Read-only media count as ready, so a true result does not mean files can be written
        // there. Any state other than mounted or mounted read-only gives false.
        return storage;
    }
}
