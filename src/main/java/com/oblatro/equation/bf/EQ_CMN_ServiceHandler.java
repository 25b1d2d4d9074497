/*
 * Runs one Equation function service request inside BankFusion. It resolves the user, unit and
 * session from the request header, gets a function handler for that session and drives it
 * according to the UI mode. It then converts the function data back into the BankFusion output
 * header and data. process is the single entry point; it stores the message id and the primary
 * function in fields so that setOutputServiceHeader can stamp them onto the response header it
 * builds after each branch. Request data passes through a ConversionRules object, first into
 * Equation format and request form, and later back into user format and response form with field
 * filters applied. A pooled session taken for a named data source is handed back in the finally
 * block, and a pending XA rollback turns an otherwise finished call into a BankFusionException.
 */
package com.oblatro.equation.bf;

import bf.com.oblatro.eqf.types.header.EqMessage;
import bf.com.oblatro.eqf.types.header.ExtensionDataRq;
import bf.com.oblatro.eqf.types.header.JournalKey;
import bf.com.oblatro.eqf.types.header.RqHeader;
import bf.com.oblatro.eqf.types.header.RsHeader;
import bf.com.oblatro.eqf.types.header.ServiceResponse;
import bf.com.oblatro.eqf.types.header.ServiceRsHeader;
import bf.com.oblatro.eqf.types.header.UiControlRq;
import bf.com.oblatro.eqf.types.header.UiControlRs;

import com.oblatro.bf.autogen.AbstractEQ_CMN_ServiceHandler;
import com.oblatro.equation.common.access.EquationCommonContext;
import com.oblatro.equation.common.access.EquationStandardSession;
import com.oblatro.equation.common.access.EquationTransactionManager;
import com.oblatro.equation.common.access.EquationUnit;
import com.oblatro.equation.common.access.EquationUser;
import com.oblatro.equation.common.files.JournalHeader;
import com.oblatro.equation.common.internal.eapi.core.EQException;
import com.oblatro.equation.common.internal.eapi.core.EQXAException;
import com.oblatro.equation.common.utilities.EqTimingTest;
import com.oblatro.equation.common.utilities.EquationLogger;
import com.oblatro.equation.function.beans.Function;
import com.oblatro.equation.function.beans.FunctionData;
import com.oblatro.equation.function.context.EquationFunctionContext;
import com.oblatro.equation.function.language.LanguageResources;
import com.oblatro.equation.function.runtime.ConversionRules;
import com.oblatro.equation.function.runtime.FunctionAPI;
import com.oblatro.equation.function.runtime.FunctionBankFusion;
import com.oblatro.equation.function.runtime.FunctionHandler;
import com.oblatro.equation.function.runtime.ScreenSet;
import com.oblatro.equation.function.tools.FunctionRuntimeToolbox;
import com.oblatro.equation.function.tools.IdempotencyToolbox;
import com.trapedza.bankfusion.core.BankFusionException;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;

/**
 * The two instance fields carry per-request values from process into setOutputServiceHeader, and
 * process reassigns both early in each call.
 */
public class EQ_CMN_ServiceHandler extends AbstractEQ_CMN_ServiceHandler {

	public static final String _revision = "$Id: EQ_CMN_ServiceHandler.java 17761 2014-01-10 16:06:28Z devuser $";
	
	private static final EquationLogger LOG = new EquationLogger(EQ_CMN_ServiceHandler.class);
	
	/**
	 * Primary function of the main screen set for the current request. Each branch of process sets
	 * it, and it is read for the response version and when the BankFusion output data is built.
	 */
	private Function primaryFunction = null;
	/**
	 * Message id of the current request, copied into the response header as the correlation id.
	 */
	private String correlationId = "";

    public EQ_CMN_ServiceHandler(BankFusionEnvironment aEnv) throws BankFusionException {
        super(aEnv);
        
    	if (LOG.isInfoEnabled()) {
        	// The identity hash lets the log lines of one handler instance be matched with those
        	// process writes for the same instance.
        	LOG.info(new StringBuilder().append("Constructor(BankFusionEnvironment), instance [").append(System.identityHashCode(this)).append("]").toString());
        }
        
    }

    public void process(BankFusionEnvironment aEnv) {
    	// Paired with printTime in the finally block, so the timing covers early returns and
    	// failures too.
    	EqTimingTest.printStartTime("EQ_CMN_ServiceHandler.process()", "");
    	// Both are declared outside the try because the finally block needs them to log off and
    	// return a pooled session.
    	String dataSourceName = null;
        String sessionId = null;

        try {
        	// The inherited processing runs before any request header field is read below.
        	super.process(aEnv) ;
        	
            // Instantiate
            FunctionBankFusion functionBankFusion = new FunctionBankFusion();
            
            // Initialise the service header
            functionBankFusion.initialiseServiceRqHeader(getF_IN_ServiceHeader());
            functionBankFusion.printServiceRqHeader(getF_IN_ServiceHeader());
            
            /*
             * Extension data
             */
            ExtensionDataRq userExtensionDataRq = getF_IN_ServiceHeader().getUserExtensionData();
            // Both extension blocks are used twice: to override the option id and to load extra
            // fields into the function data.
            ExtensionDataRq oblatroExtensionDataRq = getF_IN_ServiceHeader().getOblatroExtensionData();
            
            // Resolve details
            RqHeader rqHeader = getF_IN_ServiceHeader().getRqHeader();
            String systemId = rqHeader.getSystemId();
            String unitId = rqHeader.getUnitId();
            EquationCommonContext commonContext = EquationCommonContext.getContext();
            // The unit comes from the system and unit ids in the request header and is used below
            // to map the user to an iSeries profile.
            EquationUnit unit = commonContext.getEquationSystem(systemId).getUnit(unitId);
            String userId = rqHeader.getUserId();
            
            LOG.info(LanguageResources.getFormattedString("EQ_CMN_ServiceHandler.Passed.UserId", userId));
            
            // A missing or empty user id in the header falls back to the user of the BankFusion
            // session.
            if (userId == null || userId.equals("")) {
            	userId = aEnv.getUserSession().getUserId();
            	LOG.info(LanguageResources.getFormattedString("EQ_CMN_ServiceHandler.Updated.UserId", userId));           	
            }
            
            // Maps the caller to an iSeries profile. With user id type "1", or when CAS
            // authentication is on, the lookup goes through the function context. Otherwise the id
            // is upper-cased, so "clerk1" becomes "CLERK1". An empty user id gives an empty
            // profile.
            String equationIseriesProfile = null;
            if (userId.length() > 0){
            	
            	if (rqHeader.getUserIdType().equals("1")) {
            		equationIseriesProfile = EquationFunctionContext.getContext().getiSeriesUserForBFUser(unit, userId);
            	} else {
            		//If CAS authentication required, then always map the userId
            		if (! EquationCommonContext.getContext().isCASAuthentication()){
            			equationIseriesProfile = userId.toUpperCase();
            		}
            		else{
            			equationIseriesProfile = EquationFunctionContext.getContext().getiSeriesUserForBFUser(unit, userId);            			
            		}
            	}
            	LOG.info(LanguageResources.getFormattedString("EQ_CMN_ServiceHandler.Updated2.UserId", equationIseriesProfile));
            } else{
            	equationIseriesProfile = "";
            }
            
            String optionId = getF_IN_ServiceHeader().getOptionId();
            sessionId = rqHeader.getSessionId();
            String sessionType = rqHeader.getSessionType();
            dataSourceName = rqHeader.getDataSourceName();

            // Session type "1" needs a data source name. An empty one is replaced by the context
            // default, and if that is also empty the request fails before any session is taken.
            if (sessionType != null && sessionType.equals("1")) {
            	if (dataSourceName == null || dataSourceName.length() == 0) {
            		dataSourceName = EquationCommonContext.getContext().getDefaultDataSourceName(); 
            		if (dataSourceName == null || dataSourceName.length() == 0) 
            			throw new EQException("Data source name not found.");
            	}
            }
            String mode = getF_IN_ServiceHeader().getServiceMode();
            // Stored in the field so setOutputServiceHeader can copy it as the correlation id.
            correlationId = rqHeader.getMessageId();
            
            // Resolve option identifier.
            String primaryOptionid = optionId;
            // primaryOptionid keeps the option id as sent, before extension data may replace it.
            // The default error responses below are built with it, and a changed id later triggers
            // validateLinkService.
            optionId = Toolbox.getOptionIdFromExtensionData(optionId, userExtensionDataRq, oblatroExtensionDataRq);

            UiControlRq uiControl = getF_IN_ServiceHeader().getUiControlRq();
            // An absent UI control gives an empty UI mode, which sends the request down the full
            // new-transaction branch.
            String uiMode = uiControl == null ? "" : uiControl.getUiMode();
            
            // For now, just put the input data in the output
            setF_OUT_OutputServiceData(getF_IN_ServiceData());
            
            // Instantiate
            ScreenSet mainScreenSet = null;
            Function function = null;
            // Cleared so that a function from an earlier call on this instance cannot reach
            // setOutputServiceHeader.
            primaryFunction = null;
            FunctionData functionData = null;
            FunctionHandler functionHandler;

            //BankFusion session
            if (LOG.isInfoEnabled()){
            	LOG.info(new StringBuilder().append("Getting a system [").append(systemId)
            		.append("], a unit [").append(unitId)
                    .append("] and a user [").append(aEnv.getUserSession().getUserId())
                    .append("], instance [").append(System.identityHashCode(this))
                    .append("], option [").append(optionId).append("]")
                    .toString());
            }

            // Get Equation Session
            sessionId = ActivityStepToolbox.getSession(systemId, unitId, aEnv, equationIseriesProfile, sessionType, dataSourceName);
            
            String fhname = "";
            // Only UI requests name their handler, through the trimmed header reference; for
            // example "FH01 " looks up "FH01". Without a UI mode the name stays empty.
            if (uiMode.length() > 0) {
        	   fhname = getF_IN_ServiceHeader().getReference().trim();
        	   LOG.debug(new StringBuilder().append("Getting a function handler for option ")
                   .append(optionId)
                   .append("; fh[ ")
                   .append(fhname)
                   .append("]").toString());
            }
            
            // Get the function handler
            functionHandler = EquationFunctionContext.getContext().getFunctionHandler(sessionId, fhname);
            // The handler gets the request header before the conversion rules are built from it.
            // The request data is then converted to Equation format and into request form before
            // any branch runs.
            functionHandler.getFhd().setServiceRqHeader(getF_IN_ServiceHeader());
            
            
            // Create ConversionRules obect from request object
            ConversionRules conversionRules = FunctionRuntimeToolbox.getConversionRules(getF_IN_ServiceHeader(), functionHandler.getFhd());
           
            // Convert data to Equation format
			conversionRules.cvtToEquationFormat();           
            
            // Load trades from requests
			conversionRules.cvtToRequest();	

			// The UI mode picks the action: "V" validates a function key for one field, "U"
			// actions a function key, "R" retrieves, "A" applies through FunctionAPI, and any
			// other value, including empty, runs a whole new transaction. Each path then reads
			// function, primaryFunction and functionData from the main screen set and builds the
			// response header.
			if (uiMode.equals("V")) 
			{
				// Check fkey
				functionHandler.validateFkey(new Integer(uiControl.getCkey().intValue()), 
									uiControl.getFldValidate(), uiControl.getTransactionId());
				
				// Get function data from data object
	            mainScreenSet = functionHandler.getFhd().getScreenSetHandler().rtvScreenSetMain();
				function = mainScreenSet.getFunction();
				primaryFunction = mainScreenSet.getPrimaryFunction();
	            functionData = mainScreenSet.getFunctionData();
	            
				// Setup output data
			    setOutputServiceHeader(functionHandler, functionBankFusion, conversionRules);
			}
			else if (uiMode.equals("U")) {
				// Action fkey
				int nextProcess = functionHandler.actionFkey(new Integer(uiControl.getCkey().intValue()), 
						uiControl.getReason(), uiControl.getLoadFieldSet(), uiControl.getLoadField());
				
				// Get function data from data object
	            mainScreenSet = functionHandler.getFhd().getScreenSetHandler().rtvScreenSetMain();
				function = mainScreenSet.getFunction();
				primaryFunction = mainScreenSet.getPrimaryFunction();
	            functionData = mainScreenSet.getFunctionData();
	            
				// Setup output data
			    setOutputServiceHeader(functionHandler, functionBankFusion, conversionRules);

            	// The UI control block is taken from the header that setOutputServiceHeader has
            	// just built, so this must follow that call. The value from actionFkey is returned
            	// to the caller as the next process.
            	ServiceRsHeader outHeader = getF_OUT_OutputServiceHeader();
            	UiControlRs uiControlRs = outHeader.getUiControlRs();
            	uiControlRs.setNextProcess(nextProcess);
            	outHeader.setUiControlRs(uiControlRs);
			} else if (uiMode.equals("R")) { // Retrieve
	            mainScreenSet = functionHandler.getFhd().getScreenSetHandler().rtvScreenSetMain();
				function = mainScreenSet.getFunction();
				primaryFunction = mainScreenSet.getPrimaryFunction();
	            functionData = mainScreenSet.getFunctionData();
            
	            // Load processing runs after the main screen set fields are read and before the
	            // response header is built from the handler's messages.
	            functionHandler.applyLoadAPI(functionHandler);
	            
				// Setup output data
			    setOutputServiceHeader(functionHandler, functionBankFusion, conversionRules);			
			} else if (uiMode.equals("A")) { // Apply
	            mainScreenSet = functionHandler.getFhd().getScreenSetHandler().rtvScreenSetMain();
				function = mainScreenSet.getFunction();
				primaryFunction = mainScreenSet.getPrimaryFunction();
	            functionData = mainScreenSet.getFunctionData();
	            // The second argument is false only in delete mode "D". Commit follows the
	            // commit-processing setting of the loaded function.
	            FunctionAPI functionAPI = new FunctionAPI(functionHandler.getFhd(), !mode.equals("D"), functionHandler.getFhd().getFunctionInfo().isCommitProcessing(), false);
	            functionAPI.applyTransaction(functionData);
	            // Messages from the API run are merged into the handler's message manager, so
	            // setOutputServiceHeader reports them with the rest.
	            functionHandler.getFhd().getFunctionMsgManager().getFunctionMessages().insertMessages(functionAPI.getFunctionMessages());	           
				// Setup output data
			     setOutputServiceHeader(functionHandler, functionBankFusion, conversionRules);
			} else {
				
				
				// Return a previously stored response, if any, for this request
				EquationUser equationUsr = commonContext.getEquationUser(sessionId);
				// A non-update session is enough here, because it is used only to read the unit
				// and any stored response.
				EquationStandardSession session = equationUsr.getSessionForNonUpdate();
				
				EquationUnit unitAfter = session.getUnit();
				
				// Stored responses are looked up only when the unit has IPVPF installed. A hit is
				// returned as it is and skips all function processing, while the finally block
				// still returns any pooled session.
				if (unitAfter.isIPVPFInstalled()) {
				ServiceResponse serviceResponse = IdempotencyToolbox.retrieveProcessing(session, getF_IN_ServiceHeader());
				
				if (serviceResponse !=null) {
					setF_OUT_OutputServiceHeader(serviceResponse.getHeader());
					setF_OUT_OutputServiceData(serviceResponse.getData());
					return ; 
				} }
				// Clear messages from last transaction
				functionHandler.getFhd().getFunctionMsgManager().clearAllMessages();
	
				// Warning information is generated only when the override type in the request is
				// "N".
				functionHandler.getFhd().getFunctionInfo().setGenerateWarningInfo(getF_IN_ServiceHeader().getRqHeader().getOverrides().getOverrideType().equals("N"));
				   
	            // The service mode is stored on the handler before the transaction starts.
	            functionHandler.getFhd().setServiceMode(mode);
				// Initialise function
	            LOG.debug(new StringBuilder().append("Initialising function handler for option ")
	            		.append(optionId)
	            		.toString());
	            // Loads the resolved option into the handler. If this fails, the response carries
	            // default data for the option as sent and a header built from the handler's other
	            // messages.
	            boolean valid = functionHandler.doNewTransaction(optionId, "");
	            if (!valid) {
	            	// Send fields to extension data in case the function can not
	            	// be initialised
	    			setF_OUT_OutputServiceData(FunctionRuntimeToolbox.loadDefaultResponse(null, primaryOptionid, null, functionHandler, getF_OUT_OutputServiceData()));
	    			
	    			
	            	ServiceRsHeader outHeader = Toolbox.setupReturnMessaage(functionHandler.getFhd().getFunctionMsgManager().getOtherMessages(), functionHandler.getFhd().getScreenSetHandler()); 
	    			setF_OUT_OutputServiceHeader(outHeader);

	    			return;
	            }

	            // If the do not match, perform the validateLinkService
	            if (!optionId.equals(getF_IN_ServiceHeader().getOptionId())) {
	                // Reached only when extension data changed the option id. The option from the
	                // header must validate as a link service, otherwise the same default response
	                // as above is returned.
	                valid = functionHandler.validateLinkService(getF_IN_ServiceHeader().getOptionId());
	                if (!valid) {
	                	// Send fields to extension data in case the function can not
	                	// be initialised
	        			setF_OUT_OutputServiceData(FunctionRuntimeToolbox.loadDefaultResponse(null, primaryOptionid, null, functionHandler, getF_OUT_OutputServiceData()));
	        			
	        			
	                	ServiceRsHeader outHeader = Toolbox.setupReturnMessaage(functionHandler.getFhd().getFunctionMsgManager().getOtherMessages(), functionHandler.getFhd().getScreenSetHandler()); 
	        			setF_OUT_OutputServiceHeader(outHeader);

	        			return;
	                }
	            }
	            
	           
	            // After doNewTransaction the main screen set holds the newly loaded function, so
	            // the local references are taken from it again.
	            mainScreenSet = functionHandler.getFhd().getScreenSetHandler().rtvScreenSetMain();
				
	            function = mainScreenSet.getFunction();
	            primaryFunction = mainScreenSet.getPrimaryFunction();
	            functionData = mainScreenSet.getFunctionData();

	            // Create ConversionRules obect from request object
	            conversionRules = FunctionRuntimeToolbox.getConversionRules(getF_IN_ServiceHeader(), functionHandler.getFhd());

	            // Convert data to Equation format
	            conversionRules.cvtToEquationFormat();
	            // The conversion rules are rebuilt because the earlier ones were made before
	            // doNewTransaction loaded the function into the handler.
	            conversionRules.cvtToRequest();

	            // Load all information into function data
	            functionBankFusion.loadToFunctionData(primaryFunction, functionData, getF_IN_ServiceData(), false, conversionRules);
	            
	            // Load extension data
	        	Toolbox.loadExtensionData(mainScreenSet, userExtensionDataRq, oblatroExtensionDataRq, conversionRules);
	            
	            // Check for any error conditions parsing the data
	            if (conversionRules.getFunctionMessages().getMsgSev() == 20) {
	    			// Severity 20 from parsing the request ends the call with a default response
	    			// for the primary function and a header built from the conversion messages.
	    			setF_OUT_OutputServiceData(FunctionRuntimeToolbox.loadDefaultResponse(primaryFunction, primaryFunction.getId(), conversionRules, functionHandler, getF_OUT_OutputServiceData()));

	            	ServiceRsHeader outHeader = Toolbox.setupReturnMessaage(conversionRules.getFunctionMessages(), functionHandler.getFhd().getScreenSetHandler()); 
	    			setF_OUT_OutputServiceHeader(outHeader);
	            	return;
	            }
	            
	            if (LOG.isDebugEnabled()) {
	            	LOG.debug(new StringBuilder().append("Function data \n").append(functionData).toString());
	            }

	            // With key fields, the record is retrieved first. Request data and extension data
	            // are then loaded again because the retrieve resets the function data. An enquiry
	            // function or mode "B" skips the reload and keeps the retrieved values.
	            if (mainScreenSet.isKeyFieldExists()) {
	            	LOG.debug("Loading key");
	                functionHandler.applyRetrieveTransaction();

	                if (!(function.isAllowedEnq()) && !(mode.equals("B"))) {
	                    // Load all information into function data again. This must 
	                	// be done after the retreive because the function data is 
	                	// reset during the retrieve controller.
	                    functionBankFusion.loadToFunctionData(primaryFunction, functionData, getF_IN_ServiceData(), false, conversionRules);
	                    
	                    // Reload extension data
	                	Toolbox.loadExtensionData(mainScreenSet, userExtensionDataRq, oblatroExtensionDataRq, conversionRules);
	                }
	            }

	            // Apply the transaction unless there is a severe error or the function is an enquiry
	            if ((functionHandler.rtvMsgSev() != 20) && (!(function.isAllowedEnq()))) {
	            	// Runs only below severity 20 and for non-enquiry functions. Mode "B" only
	            	// logs, leaving the retrieved data as the result; "V" validates, "D" deletes,
	            	// and any other mode applies the transaction.
	            	if (mode.equals("B")) {
	                	LOG.debug("Applying transaction retrieve");
	                } else if (mode.equals("V")) {
	                	LOG.debug("Applying transaction validate");
	                	functionHandler.applyValidateTransaction();
	                }else if (mode.equals("D")) {
	                	LOG.debug("Applying transaction delete");
	                	functionHandler.applyTransactionDelete();
	                }else{
	                	LOG.debug("Applying transaction");
	                	functionHandler.applyTransaction();
	                }

	            }

				// Setup output data
			    setOutputServiceHeader(functionHandler, functionBankFusion, conversionRules);
	            
			}
			
			
			// Convert service request into user format
			conversionRules.cvtToUserFormat(); 
            
            // Convert data in output request message to response
            conversionRules.cvtToResponse();
            
            // The response filter from the request header and the handler's own response filters
            // together decide which fields reach the output.
            conversionRules.setFieldFilter(rqHeader.getResponseFilter());
            conversionRules.addFieldFilter(functionHandler.getFhd().getResponseFilters());
            
            Object bf_functionData = null;
            // For generic responses the classes come from the conversion rules. When they are
            // null, or every field is excluded, the output data stays as the input data set
            // earlier.
            if (conversionRules.isGenerics()) {
            	bf_functionData = conversionRules.loadResponseClasses();
            
                // Copy information into bankfusion structure if any fields were added 
            	// to the response
                if (bf_functionData != null && !conversionRules.isExcludedAll()) {
                    bf_functionData = functionBankFusion.getBankFusionDataType(
                			primaryFunction, functionData, bf_functionData, false, conversionRules);
                    setF_OUT_OutputServiceData(bf_functionData);
                }
            } else {
                // With every field excluded the output is a fresh, unfilled instance of the input
                // data class; otherwise a fresh instance is filled from the function data.
                if (conversionRules.isExcludedAll()) {
                    bf_functionData = getNewInstanceBankFusionData();
                } else {
                	// Copy information into bankfusion structure	                
                	bf_functionData = functionBankFusion.getBankFusionDataType(
                			primaryFunction, functionData, getNewInstanceBankFusionData(), false, conversionRules);
                }
                setF_OUT_OutputServiceData(bf_functionData);
            }
            
            // Check XA status...
            checkXAStatus(functionHandler);
            
            if (LOG.isInfoEnabled()){
            	LOG.info(new StringBuilder().append("Activity step completed, instance [")
            		.append(System.identityHashCode(this)).append("]").toString());
            }
            
        } catch (Exception e) {
        	// BankFusionException passes through unchanged, and any other exception is wrapped in
        	// one.
        	LOG.error("process()", e);
            if (e instanceof BankFusionException) {
                throw (BankFusionException)e;
            } else {
                throw new BankFusionException(e);
            }
        } finally {
            // Runs whenever a data source name is set, whether from the header or the default, and
            // logs the session off the user pool before returning it.
            if (dataSourceName != null && dataSourceName.length() > 0) {
        		EquationUser eu = EquationCommonContext.getContext().getEquationUser(sessionId);
        		EquationStandardSession session = eu.getSession(); 
            	if (session != null) {
            		EquationFunctionContext.getContext().logOffSessionUserPool(session.getSessionIdentifier());
            		FunctionRuntimeToolbox.returnEquationSessionToPool(dataSourceName, session);
                }
            }
            EqTimingTest.printTime("EQ_CMN_ServiceHandler.process()", "");
        }
    }
    
    /**
     * Builds a new response header from the handler's messages, journal header, extension data and
     * function data, and sets it as the output header. It reads the correlationId and
     * primaryFunction fields, so process must set them first.
     */
    private void setOutputServiceHeader(FunctionHandler functionHandler, FunctionBankFusion functionBankFusion, 
    		ConversionRules conversionRules) {

    	ServiceRsHeader outHeader = new ServiceRsHeader();
    	
    	functionBankFusion.initialiseServiceRsHeader(outHeader);
    	
    	RsHeader rsHeader = outHeader.getRsHeader(); 
    	
        // A severity of -1 means there are no messages: the header then gets an empty message
        // array and the overall status derived from -1.
        if (functionHandler.rtvMsgSev() != -1) {
        	if (LOG.isDebugEnabled()) {
        		LOG.debug(functionHandler.rtvFunctionMessages().toString());
        	}
            rsHeader.getStatus().setEqMessages(functionBankFusion.rtvMessagesAsMessageArray(
            		functionHandler.rtvFunctionMessages().getMessages(), functionHandler.getFhd().getScreenSetHandler()));
            rsHeader.getStatus().setOverallStatus(FunctionRuntimeToolbox.cvtOverallStatus(
            		functionHandler.rtvFunctionMessages().getMsgSev()));
        } else {
        	// If there are no messages, set an empty message array
    		EqMessage[] newMessages = {};
        	rsHeader.getStatus().setEqMessages(newMessages); 
            rsHeader.getStatus().setOverallStatus(FunctionRuntimeToolbox.cvtOverallStatus(-1));
        }
        // The session id comes from the handler's function info, not from the request.
        rsHeader.setSessionId(functionHandler.getFhd().getFunctionInfo().getSessionId());
        
        // Setup journal header
        JournalHeader journalHeader = functionHandler.getFhd().getJournalHeader();
        // Numeric journal values are turned into strings with String.valueOf; no journal key is
        // set here when the handler has no journal header.
        if (journalHeader != null) {
            JournalKey journalKey = new JournalKey();

            journalKey.setCcLinkTime(String.valueOf(journalHeader.getCcLinkTime()));
            journalKey.setCcSequence(String.valueOf(journalHeader.getCcLinkSeq()));
            journalKey.setCreateDate(String.valueOf(journalHeader.getCreateDate()));
            journalKey.setDayInMonth(String.valueOf(journalHeader.getJrnDay()));
            journalKey.setJobNumber(String.valueOf(journalHeader.getJobNumber()));
            journalKey.setProgramRoot(journalHeader.getProgramRoot());
            journalKey.setRecoveryStatus(journalHeader.getRecovStat());
            journalKey.setSequence(String.valueOf(journalHeader.getJrnSequence()));
            journalKey.setTime(String.valueOf(journalHeader.getJrnTime()));
            journalKey.setTransactionType(journalHeader.getFunctionMode());
            journalKey.setWorkstationId(journalHeader.getWorkstationID());
            outHeader.setJournalKey(journalKey);
        }
        
        // Load extension data
        ScreenSet mainScreenSet = functionHandler.getFhd().getScreenSetHandler().rtvScreenSetMain();
    	// Extension data is written into the header before it is set as the output header.
    	Toolbox.outputExtensionData(mainScreenSet, getF_IN_ServiceHeader(), outHeader, conversionRules);
    	setF_OUT_OutputServiceHeader(outHeader);
    	
        // The workstation id from the function info replaces the value copied from the journal
        // header above.
        outHeader.getJournalKey().setWorkstationId(functionHandler.getFhd().getFunctionInfo().getWorkStationId());
    	
    	// Set correlation id, build id and version
        rsHeader.setCorrelationId(correlationId);
        // The build id is a fixed string.
        rsHeader.setBuid("3.1.2");
        
        // The version is set only when a primary function was read from the main screen set.
        if (primaryFunction != null)
            rsHeader.setVersion(primaryFunction.getXsdVersion());
        
        // Checksum, paging data and total page count are read from the header response data of the
        // main screen set's function data.
        outHeader.setChecksum(mainScreenSet.getFunctionData().getChecksum());
        
        outHeader.getEnquiryRs().setPagingInformation(
        		mainScreenSet.getFunctionData().rtvHeaderResponseData("EnquiryPagingData"));
        
        outHeader.getEnquiryRs().setTotalPages(
        			mainScreenSet.getFunctionData().rtvHeaderResponseDataAsInt("EnquiryTotalPages"));
    }
    
    /**
     * Creates an empty object of the input data's class through its no-argument constructor. If
     * that fails for any reason, it logs the error and returns the input data object itself.
     */
    private Object getNewInstanceBankFusionData() {
        Object bf_functionData = null;
        try {
            // Create a new instance of the bankfusion data class
        	LOG.debug("Instantiating the bf function data object ");
            bf_functionData = getF_IN_ServiceData().getClass().newInstance();
        } catch (Exception e) {
        	// If the class could not be instantiated, use the input
        	// data object
        	LOG.error("getNewInstanceBankFusionData", e);
            bf_functionData = getF_IN_ServiceData();
        }

        return bf_functionData;
    }
    
    private void checkXAStatus(FunctionHandler functionHandler) throws EQException {
        
    	// Checks only when XA is in use. A transaction marked for rollback raises a
    	// BankFusionException that carries the handler's messages, or a fixed rollback text when
    	// the severity is -1.
    	if (EquationCommonContext.getContext().isXAUsed()) {
    		EquationTransactionManager txnManager = new EquationTransactionManager();
            if (txnManager !=null && txnManager.isMarkedForRollback()) {
                if (functionHandler.rtvMsgSev() != -1) {
                    throw new BankFusionException(new EQXAException(functionHandler.rtvFunctionMessages().rtvMessagesAsStringArray()));
                } else {
                    throw new BankFusionException(new EQXAException("XA Rollback Required"));
                }
            }
        }
    }
   
}
