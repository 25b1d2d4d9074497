/*
 * Obtains Equation session identifiers for BankFusion activity steps. getSession is the entry
 * point. With an empty session type it looks up a session already tied to the user's locator,
 * creates one through getNewSession when none exists, and rejects one that does not match the
 * requested system, unit and profile; any other session type asks for a data-source session
 * instead. getNewSession checks that the system was initialised, fills in a missing iSeries
 * profile from the BankFusion user, and chooses a BankFusion or non-BankFusion session call
 * depending on whether env is present. getIPAddress reduces the client URL to a bare host name for
 * that call.
 */
package com.oblatro.equation.bf;

import com.oblatro.equation.common.access.EquationCommonContext;
import com.oblatro.equation.common.access.EquationSystem;
import com.oblatro.equation.common.access.EquationUnit;
import com.oblatro.equation.common.internal.eapi.core.EQException;
import com.oblatro.equation.common.utilities.EqTimingTest;
import com.oblatro.equation.common.utilities.EquationLogger;
import com.oblatro.equation.function.context.BFEQCredentials;
import com.oblatro.equation.function.context.EquationFunctionContext;
import com.oblatro.equation.function.language.LanguageResources;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;

public class ActivityStepToolbox 
{
    public static final String _revision = "$Id: ActivityStepToolbox.java 17472 2013-10-22 11:15:18Z devuser $";
    
    private static final EquationLogger LOG = new EquationLogger(ActivityStepToolbox.class);

    /**
     * Creates a fresh Equation session and returns its id; throws EQException when systemId names
     * no initialised system.
     */
    public static String getNewSession(BankFusionEnvironment env, String systemId, String unitId, String bankFusionUser, String userLocator, 
    		String equationIseriesProfile) throws EQException
    {
        String sessionId = null;
    
        EquationSystem equationSystem = EquationCommonContext.getContext().getEquationSystem(systemId);
        
        if(equationSystem == null)
        {
            throw new EQException( new StringBuilder("System [").append(systemId).append("] has not been initialised").toString());
        }
        
        EquationUnit unit = equationSystem.getUnit(unitId);
    
        // No session id is passed yet, since the session is being created here; the reuse path in
        // getSession passes the existing id instead.
        BFEQCredentials credentials = new BFEQCredentials(bankFusionUser, userLocator, null);
    
        // Equation user not set - this is the environmental profile
        // in Equation. This should be the one in bank fusion by default.
        // Note: In a SSO environment this is CAS, otherwise this is bank fusion
    	if(equationIseriesProfile == null || equationIseriesProfile.equals(""))
    	{
    		// A blank profile is derived from the logged-in user, so env must not be null whenever
    		// the profile is null or empty.
    		String userId = env.getUserSession().getUserId();
    		LOG.info(LanguageResources.getFormattedString("ActivityStepToolbox.Updated.UserId", userId));
    	
    		// Under CAS the profile comes from a BankFusion-to-iSeries user lookup for the unit;
    		// otherwise the BankFusion user id is upper-cased, so abc becomes ABC.
    		if (EquationCommonContext.isCASAuthentication()){
    			equationIseriesProfile = EquationFunctionContext.getContext().getiSeriesUserForBFUser(unit, userId);
    			LOG.info(LanguageResources.getFormattedString("ActivityStepToolbox.Updated1.UserId", equationIseriesProfile));
    		}
    		else{ 
    			equationIseriesProfile = userId.toUpperCase();
                LOG.info(LanguageResources.getFormattedString("ActivityStepToolbox.Updated2.UserId", equationIseriesProfile));
    		}
        }
    	
        // With an environment the session is opened with the client host from getIPAddress and the
        // value 15; without one the no-BankFusion call is used with no address and the value 3.
        if(env != null)
        {
            LOG.info(LanguageResources.getFormattedString("ActivityStepToolbox.CreateNewSession", new String[]{systemId, unitId, bankFusionUser, userLocator, equationIseriesProfile}));
        	sessionId = EquationFunctionContext.getContext().getEqSession(systemId, unitId, credentials, getIPAddress(env),
        			                                                      15, equationIseriesProfile);

        }
        else
        {
            LOG.info(LanguageResources.getFormattedString("ActivityStepToolbox.CreateNewSession", new String[]{systemId, unitId, bankFusionUser, userLocator, equationIseriesProfile}));
        	sessionId = EquationFunctionContext.getContext().getEqSessionNoBankFusion(systemId, unitId, credentials, null,
        			                                                                  3, equationIseriesProfile);
        }

        return sessionId;
    }
    
    /**
     * Returns a session id for the caller. sessionType must not be null: an empty value selects
     * the per-user path, and any other value selects the data-source path, where dataSourceName
     * and equationIseriesProfile are used.
     */
    public static String getSession(String systemId, String unitId, BankFusionEnvironment env, 
    		                        String equationIseriesProfile, String sessionType, String dataSourceName) throws EQException
    {
    	// Timing is printed only when the method returns normally; an EQException skips the
    	// closing printTime.
    	EqTimingTest.printStartTime("ActivityStepToolbox.getSession()", "");
        String sessionId = null;
        
        if(sessionType.equals(""))
        {
	    	String userLocator = env.getUserLocn().getStringRepresentation();
	    	String bankFusionUser = env.getUserSession().getUserId();
	    	
	        // Looks up an existing session by user locator alone; a null result means this user
	        // has none yet.
	        sessionId = EquationFunctionContext.getContext().getSessionId(null, userLocator);
	
	        if(sessionId == null)
	        {
	            LOG.info(LanguageResources.getFormattedString("ActivityStepToolbox.CreateNewSession", new String[]{systemId, unitId, bankFusionUser, userLocator, equationIseriesProfile}));
	            sessionId = getNewSession(env, systemId, unitId, bankFusionUser, userLocator, equationIseriesProfile);
	        } 
	        else
	        {	        	
	            LOG.info(LanguageResources.getFormattedString("ActivityStepToolbox.ExistingSession", new String[]{systemId, unitId, bankFusionUser, userLocator, equationIseriesProfile}));
	            
	            BFEQCredentials credentials = new BFEQCredentials(bankFusionUser, userLocator, sessionId);
       	        // A session found for the locator is reused only if it matches the requested
       	        // system, unit, credentials and profile; otherwise the call fails instead of
       	        // returning a session for a different target.
       	        if (!EquationFunctionContext.getContext().existingSessionMatches(systemId, unitId, credentials, equationIseriesProfile))
       	        {
       	           throw new EQException("Matching session not found");
       	        }
	        }
        }
        else
        {
          // sessionId is still null at this point, so the data-source call is always passed a null
          // session id, internal type 3 and XA mode off.
          int internalSessionType = 3;
          
          final boolean xaMode = false;
          sessionId = EquationFunctionContext.getContext().getEqSession(dataSourceName, internalSessionType, sessionId, 
        		                                                        xaMode, equationIseriesProfile);
        }
      
        EqTimingTest.printTime("ActivityStepToolbox.getSession()", "");
        
        return sessionId;
    }
 
    /**
     * Extracts the host part of the user's client URL, falling back to localhost when the URL is
     * null.
     */
    private static String getIPAddress(BankFusionEnvironment env) 
    {
        String result = "localhost";

        String clientURL = env.getUserSession().getClientURL();
        
        if(clientURL != null)
        {
	        int forwardSlashesPos = clientURL.indexOf("//");
	        
	        if(forwardSlashesPos > -1)
	        {
	        	clientURL = clientURL.substring(forwardSlashesPos + 2);
		         
		        int pathPos = clientURL.indexOf('/');
		         
		        if(pathPos > -1)
		        {
		        	clientURL = clientURL.substring(0, pathPos);
		        }
		         
		        int portPos = clientURL.indexOf(':');
		         
		        if(portPos > -1)
		        {
		        	clientURL = clientURL.substring(0, portPos);
		        }
	        }
	         
	        result = clientURL;
        }
        
        return result;
    } 
}
