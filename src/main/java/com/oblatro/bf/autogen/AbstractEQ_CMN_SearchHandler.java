/*
 * Builds a base search handler whose constructor fills a search request header with a complete
 * tree of nested placeholder objects and prepares an output data value and response header, so
 * callers start from populated objects rather than nulls. Callers can read or replace the input
 * data and header, and the output data and header, through paired getters and setters. setUDFData
 * records user-defined fields per business-object name in a name list and a keyed map.
 * getInDataMap and getOutDataMap package the current values into new maps under fixed string keys;
 * the output map also carries the UDF list and map. process has an empty body here.
 */
package com.oblatro.bf.autogen;

import bf.com.oblatro.bankfusion.attributes.UserDefinedFields;
import bf.com.oblatro.eqf.types.header.SearchRqHeader;
import bf.com.oblatro.eqf.types.header.SearchRsHeader;

import com.trapedza.bankfusion.core.BankFusionException;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;
import com.trapedza.bankfusion.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract search handler that sets up default search request and response headers.
 */

public abstract class AbstractEQ_CMN_SearchHandler implements IEQ_CMN_SearchHandler {

    public static final String _revision = "$Id: AbstractEQ_CMN_SearchHandler.java 17324 2013-09-23 00:54:19Z devuser1 $";

    // input field declarations

    private java.lang.Object f_IN_SearchData = new String();

    /**
     * Created at its declaration, which runs before either constructor body, so the constructor
     * can call setters on this header straight away; afterwards it changes only through
     * setF_IN_SearchHeader.
     */
    private bf.com.oblatro.eqf.types.header.SearchRqHeader f_IN_SearchHeader = new SearchRqHeader();

    /**
     * Upper-cased business-object names registered by setUDFData, each kept at most once because
     * setUDFData checks before adding; the constructor always assigns it, so it is never null for
     * setUDFData.
     */
    private ArrayList<String> udfBoNames;

    /**
     * Raw map keyed by "NAME:customProperties", where NAME is the upper-cased business-object
     * name, holding the UserDefinedFields most recently registered for that name.
     */
    private HashMap udfStateData;

    /**
     * Ignores the environment and delegates to the no-argument constructor, so both constructors
     * leave an instance in the same starting state.
     */
    public AbstractEQ_CMN_SearchHandler(BankFusionEnvironment env) {
        this();
    }

    /**
     * Builds each nested header object bottom-up: a child is created, its fields set, and only
     * then attached to its parent. Every list inside the headers (service stacks, field ids,
     * response filters, override exclusions and selections, status messages) receives a single
     * placeholder entry at index 0 on a freshly created object.
     */
    public AbstractEQ_CMN_SearchHandler() {
        // Populate scalar Search Request Header fields

        f_IN_SearchHeader.setMaxResults(Utils.getINTEGERValue(""));

        //Populate Search Request Header Nested Structure Parameters
        //Populate Nested Structure <UiControlRq> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.UiControlRq abstractEQ_CMN_SearchHandlerUiControlRq1 = new bf.com.oblatro.eqf.types.header.UiControlRq();

        // Each scalar comes from a Utils conversion of the same blank literal, chosen to match the
        // setter's type: string, integer or boolean. Changing a setter's parameter type means
        // switching to the matching conversion.
        abstractEQ_CMN_SearchHandlerUiControlRq1.setChildFunctionHandlerId(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRq1.setCkey(Utils.getINTEGERValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRq1.setCurScrn(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRq1.setKeyLoaded(Utils.getBOOLEANValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRq1.setFldValidate(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRq1.setReason(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRq1.setLoadFieldSet(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRq1.setLoadField(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRq1.setUiMode(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRq1.setTransactionId(Utils.getSTRINGValue(""));
        // The UI control block is attached only after all its fields are set, and the request
        // header keeps it as its UI control part.
        f_IN_SearchHeader.setUiControlRq(abstractEQ_CMN_SearchHandlerUiControlRq1);

        // Populate scalar Search Request Header fields

        f_IN_SearchHeader.setFilterFields(Utils.getSTRINGValue(""));

        // Populate scalar Search Request Header fields

        f_IN_SearchHeader.setPvId("");

        // Populate scalar Search Request Header fields

        f_IN_SearchHeader.setDirection(Utils.getSTRINGValue(""));

        // Populate scalar Search Request Header fields

        f_IN_SearchHeader.setDecode(Utils.getSTRINGValue(""));

        // Populate scalar Search Request Header fields

        f_IN_SearchHeader.setPagingFields(Utils.getSTRINGValue(""));

        //Populate Search Request Header Nested Structure Parameters
        //Populate Nested Structure <RqHeader> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.RqHeader abstractEQ_CMN_SearchHandlerRqHeader1 = new bf.com.oblatro.eqf.types.header.RqHeader();

        // The user extension is filled through the object-typed conversion; the response header's
        // user extension below is filled the same way.
        abstractEQ_CMN_SearchHandlerRqHeader1.setUserExtension(Utils.getJAVA_OBJECTValue(""));

        abstractEQ_CMN_SearchHandlerRqHeader1.setEqMessageDetail(Utils.getSTRINGValue(""));
        //Populate Nested Structure <Formatting> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.Formatting abstractEQ_CMN_SearchHandlerFormatting1 = new bf.com.oblatro.eqf.types.header.Formatting();

        abstractEQ_CMN_SearchHandlerFormatting1.setDateFormat(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerFormatting1.setReturnAllFormats(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerFormatting1.setAmountFormat(Utils.getSTRINGValue(""));
        // Formatting is completed first and then hung on the RqHeader, which is itself attached to
        // the search header only after all its parts are built.
        abstractEQ_CMN_SearchHandlerRqHeader1.setFormatting(abstractEQ_CMN_SearchHandlerFormatting1);

        abstractEQ_CMN_SearchHandlerRqHeader1.setUserIdType(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRqHeader1.setDataSourceName(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRqHeader1.setUnitId(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRqHeader1.setSessionId(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRqHeader1.setMessageType(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRqHeader1.setUserId(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRqHeader1.setVersion(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRqHeader1.setMessageId(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRqHeader1.setSystemId(Utils.getSTRINGValue(""));
        //Populate Nested Structure <Orig> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.Orig abstractEQ_CMN_SearchHandlerOrig1 = new bf.com.oblatro.eqf.types.header.Orig();

        abstractEQ_CMN_SearchHandlerOrig1.setOrigTCPIP(Utils.getSTRINGValue(""));
        //Populate Nested Structure <OrigBranch> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.BranchKeys abstractEQ_CMN_SearchHandlerBranchKeys1 = new bf.com.oblatro.eqf.types.header.BranchKeys();

        abstractEQ_CMN_SearchHandlerBranchKeys1.setBranchCode(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerBranchKeys1.setBranchMnemonic(Utils.getSTRINGValue(""));
        // Branch keys nest inside Orig. The same BranchKeys type is used again for each affected
        // branch, but every use is a separate instance, so setting a field on one leaves the
        // others unchanged.
        abstractEQ_CMN_SearchHandlerOrig1.setOrigBranch(abstractEQ_CMN_SearchHandlerBranchKeys1);

        abstractEQ_CMN_SearchHandlerOrig1.setOrigWorkstation(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerOrig1.setAppId(Utils.getSTRINGValue(""));
        // Orig is complete, with its branch keys, workstation and application id, before it joins
        // the RqHeader.
        abstractEQ_CMN_SearchHandlerRqHeader1.setOrig(abstractEQ_CMN_SearchHandlerOrig1);
        //Populate Nested Structure <Overrides> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.Overrides abstractEQ_CMN_SearchHandlerOverrides1 = new bf.com.oblatro.eqf.types.header.Overrides();

        abstractEQ_CMN_SearchHandlerOverrides1.setOverrideType(Utils.getSTRINGValue(""));
        //Populate Nested array Override Exclusions

        bf.com.oblatro.eqf.types.header.EqMessage abstractEQ_CMN_SearchHandlerEqMessage1Java1 = new bf.com.oblatro.eqf.types.header.EqMessage();

        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setOverridden(Utils.getBOOLEANValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setFirstLevelText(Utils.getSTRINGValue(""));
        //Populate Nested Structure <BranchLimit> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.BranchLimitParameters abstractEQ_CMN_SearchHandlerBranchLimitParameters1 = new bf.com.oblatro.eqf.types.header.BranchLimitParameters();

        abstractEQ_CMN_SearchHandlerBranchLimitParameters1.setLocalCurrencyAmount(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerBranchLimitParameters1.setDebitCredit(Utils.getSTRINGValue(""));
        //Populate Nested Structure <AffectedBranch> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.BranchKeys abstractEQ_CMN_SearchHandlerBranchKeys2 = new bf.com.oblatro.eqf.types.header.BranchKeys();

        abstractEQ_CMN_SearchHandlerBranchKeys2.setBranchCode(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerBranchKeys2.setBranchMnemonic(Utils.getSTRINGValue(""));
        // The affected branch goes into the branch limit, and the branch limit into the message,
        // keeping the inner-to-outer order used throughout.
        abstractEQ_CMN_SearchHandlerBranchLimitParameters1.setAffectedBranch(abstractEQ_CMN_SearchHandlerBranchKeys2);
        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setBranchLimit(abstractEQ_CMN_SearchHandlerBranchLimitParameters1);

        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setEqMessageParameter3(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setEqMessageParameter2(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setEqMessageParameter1(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setEqMessageSeverity(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setFormattedMessage(Utils.getSTRINGValue(""));
        //Populate Nested array <ServiceStack>

        bf.com.oblatro.eqf.types.header.ServiceStack abstractEQ_CMN_SearchHandlerServiceStack1Java2 = new bf.com.oblatro.eqf.types.header.ServiceStack();
        // Index 0 on a newly created stack places the entry first; the same pattern is used for
        // each list in this constructor.
        abstractEQ_CMN_SearchHandlerServiceStack1Java2.addServiceStackEntry(0,
                Utils.getSTRINGValue(""));
        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setServiceStack(abstractEQ_CMN_SearchHandlerServiceStack1Java2);

        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setEqMessageId(Utils.getSTRINGValue(""));
        //Populate Nested Structure <FieldLocation> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.FieldLocation abstractEQ_CMN_SearchHandlerFieldLocation1 = new bf.com.oblatro.eqf.types.header.FieldLocation();

        abstractEQ_CMN_SearchHandlerFieldLocation1.setSetId(Utils.getSTRINGValue(""));
        //Populate Nested array <FieldId>

        abstractEQ_CMN_SearchHandlerFieldLocation1.addFieldId(0,
                Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerFieldLocation1.setRowSequence(Utils.getINTEGERValue(""));

        abstractEQ_CMN_SearchHandlerFieldLocation1.setFieldSet(Utils.getSTRINGValue(""));
        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setFieldLocation(abstractEQ_CMN_SearchHandlerFieldLocation1);

        abstractEQ_CMN_SearchHandlerEqMessage1Java1.setSecondLevelText(Utils.getSTRINGValue(""));
        // This fully built message becomes the override exclusion. The override selection below
        // gets its own separately built message with the same shape, so the two lists share no
        // objects.
        abstractEQ_CMN_SearchHandlerOverrides1.addOverrideExclusion(0,
                abstractEQ_CMN_SearchHandlerEqMessage1Java1);
        //Populate Nested array Override Selections

        bf.com.oblatro.eqf.types.header.EqMessage abstractEQ_CMN_SearchHandlerEqMessage2Java3 = new bf.com.oblatro.eqf.types.header.EqMessage();

        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setOverridden(Utils.getBOOLEANValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setFirstLevelText(Utils.getSTRINGValue(""));
        //Populate Nested Structure <BranchLimit> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.BranchLimitParameters abstractEQ_CMN_SearchHandlerBranchLimitParameters2 = new bf.com.oblatro.eqf.types.header.BranchLimitParameters();

        abstractEQ_CMN_SearchHandlerBranchLimitParameters2.setLocalCurrencyAmount(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerBranchLimitParameters2.setDebitCredit(Utils.getSTRINGValue(""));
        //Populate Nested Structure <AffectedBranch> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.BranchKeys abstractEQ_CMN_SearchHandlerBranchKeys3 = new bf.com.oblatro.eqf.types.header.BranchKeys();

        abstractEQ_CMN_SearchHandlerBranchKeys3.setBranchCode(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerBranchKeys3.setBranchMnemonic(Utils.getSTRINGValue(""));
        abstractEQ_CMN_SearchHandlerBranchLimitParameters2.setAffectedBranch(abstractEQ_CMN_SearchHandlerBranchKeys3);
        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setBranchLimit(abstractEQ_CMN_SearchHandlerBranchLimitParameters2);

        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setEqMessageParameter3(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setEqMessageParameter2(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setEqMessageParameter1(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setEqMessageSeverity(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setFormattedMessage(Utils.getSTRINGValue(""));
        //Populate Nested array <ServiceStack>

        bf.com.oblatro.eqf.types.header.ServiceStack abstractEQ_CMN_SearchHandlerServiceStack2Java4 = new bf.com.oblatro.eqf.types.header.ServiceStack();
        abstractEQ_CMN_SearchHandlerServiceStack2Java4.addServiceStackEntry(0,
                Utils.getSTRINGValue(""));
        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setServiceStack(abstractEQ_CMN_SearchHandlerServiceStack2Java4);

        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setEqMessageId(Utils.getSTRINGValue(""));
        //Populate Nested Structure <FieldLocation> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.FieldLocation abstractEQ_CMN_SearchHandlerFieldLocation2 = new bf.com.oblatro.eqf.types.header.FieldLocation();

        abstractEQ_CMN_SearchHandlerFieldLocation2.setSetId(Utils.getSTRINGValue(""));
        //Populate Nested array <FieldId>

        abstractEQ_CMN_SearchHandlerFieldLocation2.addFieldId(0,
                Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerFieldLocation2.setRowSequence(Utils.getINTEGERValue(""));

        abstractEQ_CMN_SearchHandlerFieldLocation2.setFieldSet(Utils.getSTRINGValue(""));
        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setFieldLocation(abstractEQ_CMN_SearchHandlerFieldLocation2);

        abstractEQ_CMN_SearchHandlerEqMessage2Java3.setSecondLevelText(Utils.getSTRINGValue(""));
        // The second message is added as the override selection, completing the Overrides block
        // before it is attached.
        abstractEQ_CMN_SearchHandlerOverrides1.addOverrideSelection(0,
                abstractEQ_CMN_SearchHandlerEqMessage2Java3);
        // Overrides hold both the exclusion and the selection message when attached here.
        abstractEQ_CMN_SearchHandlerRqHeader1.setOverrides(abstractEQ_CMN_SearchHandlerOverrides1);

        abstractEQ_CMN_SearchHandlerRqHeader1.setSessionType(Utils.getSTRINGValue(""));
        //Populate Nested array <ResponseFilter>

        abstractEQ_CMN_SearchHandlerRqHeader1.addResponseFilter(0,
                Utils.getSTRINGValue(""));
        // The request header tree is now complete; the user-defined-field containers and the
        // output side are set up next.
        f_IN_SearchHeader.setRqHeader(abstractEQ_CMN_SearchHandlerRqHeader1);
        // Populate User Defined Field lists
        udfBoNames = new java.util.ArrayList<String>();
        // A new list and map per instance, so separate handler objects never share
        // user-defined-field state.
        udfStateData = new java.util.HashMap();

        // Populate output fields
        f_OUT_OutputSearchData = new String();
        // The output fields are declared further down without initializers, so this assignment is
        // what makes them non-null once construction finishes.
        f_OUT_OutputSearchHeader = new bf.com.oblatro.eqf.types.header.SearchRsHeader();

        // The end-of-file flag is the only value in this constructor converted from a non-blank
        // literal; every other converted value starts from the blank literal.
        f_OUT_OutputSearchHeader.setEof(Utils.getBOOLEANValue("false"));
        //Populate Nested Structure <UiControlRs> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.UiControlRs abstractEQ_CMN_SearchHandlerUiControlRs1 = new bf.com.oblatro.eqf.types.header.UiControlRs();

        // The response UI control carries a string next screen and an integer next process, each
        // using the conversion for its type.
        abstractEQ_CMN_SearchHandlerUiControlRs1.setNextScrn(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerUiControlRs1.setNextProcess(Utils.getINTEGERValue(""));
        // The UI control block joins the response header before the RsHeader is built.
        f_OUT_OutputSearchHeader.setUiControlRs(abstractEQ_CMN_SearchHandlerUiControlRs1);
        //Populate Nested Structure <RsHeader> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.RsHeader abstractEQ_CMN_SearchHandlerRsHeader1 = new bf.com.oblatro.eqf.types.header.RsHeader();

        // RsHeader gets its version first, then the status block assembled below.
        abstractEQ_CMN_SearchHandlerRsHeader1.setVersion(Utils.getSTRINGValue(""));
        //Populate Nested Structure <Status> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.MessageStatus abstractEQ_CMN_SearchHandlerMessageStatus1 = new bf.com.oblatro.eqf.types.header.MessageStatus();

        // Overall status is set from the literal directly, not through a Utils conversion; the
        // request header's pvId is set the same way.
        abstractEQ_CMN_SearchHandlerMessageStatus1.setOverallStatus("");
        //Populate Nested array <EqMessages>

        bf.com.oblatro.eqf.types.header.EqMessage abstractEQ_CMN_SearchHandlerEqMessage3Java5 = new bf.com.oblatro.eqf.types.header.EqMessage();

        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setOverridden(Utils.getBOOLEANValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setFirstLevelText(Utils.getSTRINGValue(""));
        //Populate Nested Structure <BranchLimit> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.BranchLimitParameters abstractEQ_CMN_SearchHandlerBranchLimitParameters3 = new bf.com.oblatro.eqf.types.header.BranchLimitParameters();

        abstractEQ_CMN_SearchHandlerBranchLimitParameters3.setLocalCurrencyAmount(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerBranchLimitParameters3.setDebitCredit(Utils.getSTRINGValue(""));
        //Populate Nested Structure <AffectedBranch> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.BranchKeys abstractEQ_CMN_SearchHandlerBranchKeys4 = new bf.com.oblatro.eqf.types.header.BranchKeys();

        abstractEQ_CMN_SearchHandlerBranchKeys4.setBranchCode(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerBranchKeys4.setBranchMnemonic(Utils.getSTRINGValue(""));
        abstractEQ_CMN_SearchHandlerBranchLimitParameters3.setAffectedBranch(abstractEQ_CMN_SearchHandlerBranchKeys4);
        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setBranchLimit(abstractEQ_CMN_SearchHandlerBranchLimitParameters3);

        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setEqMessageParameter3(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setEqMessageParameter2(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setEqMessageParameter1(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setEqMessageSeverity(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setFormattedMessage(Utils.getSTRINGValue(""));
        //Populate Nested array <ServiceStack>

        bf.com.oblatro.eqf.types.header.ServiceStack abstractEQ_CMN_SearchHandlerServiceStack3Java6 = new bf.com.oblatro.eqf.types.header.ServiceStack();
        abstractEQ_CMN_SearchHandlerServiceStack3Java6.addServiceStackEntry(0,
                Utils.getSTRINGValue(""));
        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setServiceStack(abstractEQ_CMN_SearchHandlerServiceStack3Java6);

        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setEqMessageId(Utils.getSTRINGValue(""));
        //Populate Nested Structure <FieldLocation> Parameters that are Fields

        bf.com.oblatro.eqf.types.header.FieldLocation abstractEQ_CMN_SearchHandlerFieldLocation3 = new bf.com.oblatro.eqf.types.header.FieldLocation();

        abstractEQ_CMN_SearchHandlerFieldLocation3.setSetId(Utils.getSTRINGValue(""));
        //Populate Nested array <FieldId>

        abstractEQ_CMN_SearchHandlerFieldLocation3.addFieldId(0,
                Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerFieldLocation3.setRowSequence(Utils.getINTEGERValue(""));

        abstractEQ_CMN_SearchHandlerFieldLocation3.setFieldSet(Utils.getSTRINGValue(""));
        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setFieldLocation(abstractEQ_CMN_SearchHandlerFieldLocation3);

        abstractEQ_CMN_SearchHandlerEqMessage3Java5.setSecondLevelText(Utils.getSTRINGValue(""));
        // The single placeholder message is the only entry in the status message list.
        abstractEQ_CMN_SearchHandlerMessageStatus1.addEqMessages(0,
                abstractEQ_CMN_SearchHandlerEqMessage3Java5);
        // Status is attached after its message list is filled.
        abstractEQ_CMN_SearchHandlerRsHeader1.setStatus(abstractEQ_CMN_SearchHandlerMessageStatus1);

        abstractEQ_CMN_SearchHandlerRsHeader1.setUserExtension(Utils.getJAVA_OBJECTValue(""));

        abstractEQ_CMN_SearchHandlerRsHeader1.setBuid(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRsHeader1.setCorrelationId(Utils.getSTRINGValue(""));

        abstractEQ_CMN_SearchHandlerRsHeader1.setSessionId(Utils.getSTRINGValue(""));
        // Final step: the response header gets its completed RsHeader, so the output header is
        // whole when the constructor returns.
        f_OUT_OutputSearchHeader.setRsHeader(abstractEQ_CMN_SearchHandlerRsHeader1);
    }

    /**
     * Empty body: calling it changes no field, so output data and header stay as the constructor
     * or a setter left them.
     */
    public void process(BankFusionEnvironment env) throws BankFusionException {

    }

    //
    // Getter for Search(SQ) data.
    //
    public Object getF_IN_SearchData() {
        // Returns the stored reference, not a copy, so changes the caller makes to it show up in
        // later calls and in getInDataMap.
        return f_IN_SearchData;
    }

    //
    // Setter for  Search(SQ) data.
    //
    public void setF_IN_SearchData(Object searchData) {

        // Any object, including null, is stored as given; getInDataMap then carries whatever value
        // is here.
        this.f_IN_SearchData = searchData;
    }

    //
    // Getter for Search(SQ) header.
    //
    public SearchRqHeader getF_IN_SearchHeader() {
        // Returns the live header, so a caller can adjust the constructor's defaults in place
        // instead of replacing the whole tree.
        return f_IN_SearchHeader;
    }

    //
    // Setter for  Search(SQ) header.
    //
    public void setF_IN_SearchHeader(SearchRqHeader searchHeader) {

        // Replaces the whole constructor-built request tree; null is accepted and passed on as is
        // by getInDataMap.
        this.f_IN_SearchHeader = searchHeader;
    }

    //
    // Method for retrieving all input data passed into the Handler
    //
    public Map getInDataMap() {

        // A new map is made on each call, but its values are the handler's current objects, so
        // editing them through the map edits this handler's state.
        Map dataInMap = new HashMap();

        // These key strings are what readers of the map look up, so renaming one would break those
        // lookups.
        dataInMap.put("SearchData", f_IN_SearchData);
        dataInMap.put("SearchHeader", f_IN_SearchHeader);

        return dataInMap;
    }

    // output field declarations

    private java.lang.Object f_OUT_OutputSearchData;

    /**
     * Has no initializer; the constructor assigns it along with the output data.
     */
    private bf.com.oblatro.eqf.types.header.SearchRsHeader f_OUT_OutputSearchHeader;

    public Object getF_OUT_OutputSearchData() {
        // Returns the stored reference without copying.
        return f_OUT_OutputSearchData;
    }

    /**
     * Stores any object, including null, and getOutDataMap passes it on under "OutputSearchData".
     */
    public void setF_OUT_OutputSearchData(Object outputSearchData) {

        // Overwrites whatever output data the constructor or an earlier call put here.
        this.f_OUT_OutputSearchData = outputSearchData;
    }

    /**
     * Registers fields for a business-object name without regard to case: "account" and "Account"
     * both become "ACCOUNT", so the list keeps one entry and the map key is
     * "ACCOUNT:customProperties". A null name throws NullPointerException at the first toUpperCase
     * call.
     */
    public void setUDFData(String boName, UserDefinedFields fields) {
        // The membership check uses the upper-cased form, so a name registered in any letter case
        // counts as already present.
        if (!udfBoNames.contains(boName.toUpperCase())) {
            udfBoNames.add(boName.toUpperCase());
        }
        // The key joins the upper-cased name, a colon and the fixed suffix "customProperties"; for
        // "loan" this gives "LOAN:customProperties".
        String udfKey = new StringBuilder(boName.toUpperCase()).append(":").append("customProperties").toString();
        // A repeat call for the same name replaces the earlier fields, so only the last
        // UserDefinedFields per name is kept; a null value is stored as null.
        udfStateData.put(udfKey, fields);
    }

    public SearchRsHeader getF_OUT_OutputSearchHeader() {
        // Returns the live response header built by the constructor unless a setter replaced it.
        return f_OUT_OutputSearchHeader;
    }

    /**
     * Replaces the whole response header; null is accepted and then appears in getOutDataMap under
     * "OutputSearchHeader".
     */
    public void setF_OUT_OutputSearchHeader(SearchRsHeader outputSearchHeader) {

        // The constructor-built default header is no longer referenced by this handler after this
        // assignment.
        this.f_OUT_OutputSearchHeader = outputSearchHeader;
    }

    //
    // Method for retrieving all output data passed out of the Handler
    //
    public Map getOutDataMap() {

        // Built fresh on each call from the current fields.
        Map dataOutMap = new HashMap();

        // Output data goes in under "OutputSearchData".
        dataOutMap.put("OutputSearchData", f_OUT_OutputSearchData);

        // The list and map are put in by reference, not copied, so setUDFData calls made after
        // this map is built still appear through it.
        dataOutMap.put("UDF_BONAMES", udfBoNames);
        dataOutMap.put("UDF_STATE_DATA", udfStateData);
        // The response header is put in by reference as well, so later edits to it show through
        // this map.
        dataOutMap.put("OutputSearchHeader", f_OUT_OutputSearchHeader);

        // The returned map holds four keys: output data, the UDF name list, the UDF state map and
        // the output header.
        return dataOutMap;
    }

}
