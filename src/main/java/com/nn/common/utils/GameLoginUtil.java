package com.nn.common.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class GameLoginUtil {


	//封装拉活QQ游戏，例如将参数 platform=qq_m&current_uin=openID&launchfrom=sq_gamecenter&gamedata=&platformdata=&openid=openid&atoken=AT&ptoken=PT&auth_time=--
	public static String getUrl(String openId, String at, String pt, String time)
	{
		// %1$s appears twice, so openId fills both current_uin and openid. Values are inserted as
		// given, without URL encoding.
		return String.format("platform=qq_m&current_uin=%1$s&launchfrom=sq_gamecenter&gamedata=&platformdata=&openid=%1$s&atoken=%2$s&ptoken=%3$s&auth_time=%4$s", 	openId, at, pt, time);
	}
	
	/**
	 * getLaunchIntentForPackage returns null for a package with no launch activity, so
	 * MyIntent.addFlags then throws. Every key=value pair in Caller_str reaches the launched app
	 * as a String extra.
	 */
	public static void MyLaunchApp(Context context, String packagename,String Caller_str) 
	{
		Log.i("AppLaucherHelper", Caller_str);
        Bundle params = convertStr2Bundle(Caller_str);
           
        Intent MyIntent = context.getPackageManager().getLaunchIntentForPackage(packagename);
        // NEW_TASK lets this start from a non-Activity context.
        MyIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
           
        MyIntent.putExtras(params);
        context.startActivity(MyIntent);
       
     
    }
     
    public static Bundle convertStr2Bundle(String paramStr)
    {
        Bundle param = new Bundle();
           
        String[] elements = paramStr.split("&");
        if(elements != null)
        {     
            for(int i=0; i<elements.length; ++i)
            {    
                String key_value = elements[i];
                // Only the first '=' splits, so "a=b=c" stores key "a" with value "b=c". Segments
                // without '=' are dropped, and a repeated key keeps its last value.
                int eqsign = key_value.indexOf('=');
                if(eqsign != -1)
                {
                    try
                    {
                        String key = key_value.substring(0, eqsign);
                        String value = key_value.substring(eqsign+1);
                        param.putString(key, value);
                    }
                    catch(Exception e)
                    {
                        Log.d( "AppLaucherHelper",e.getMessage());
                    }
                }
            }
        }     
        return param;
    }

}
