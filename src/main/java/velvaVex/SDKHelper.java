/*
 * Connects a Unity game to in-app purchases. init stores the Activity and starts GooglePay on the
 * UI thread. PayShow maps a product identifier from the game to a row index in skuArray and asks
 * GooglePay to show that item. PaySuccess and PayFailure send the outcome back to Unity as a
 * string message. The stored Activity is shared state, so init must run before PaySuccess or
 * onExit, which both use it, and onExit shows a two-button dialog that can end the process.
 */
package velvaVex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class SDKHelper
{
	/**
	 * Set by init, then read by PaySuccess and onExit.
	 */
	static Activity instance;

	public static void init( Activity activity )
	{
		instance = activity;
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				// GooglePayKey is read when this runnable executes, not at the moment init is
				// called.
				GooglePay.Init( instance , GooglePayKey);
			}
		});
	}

	/**
	 * Row index into skuArray chosen by the latest PayShow call, or -1 when nothing matched.
	 */
	public static int SMS_ID = -1;
	
	
	public static String TD_Key = "YOUR_TALKINGDATA_APP_KEY";
	public static String SP_NAME = "Google";

	private static int ID;

	/**
	 * Column 3 of each row holds the identifier PayShow compares against, and the row's position
	 * becomes the id passed to GooglePay.showIap.
	 */
	public static String[][] skuArray = new String[][] {  {"removeads","0","去除广告","100"}, // 类型  索引  名称  商品标识

			{"buywarship", "0", "去除广告", "offer_brooklyn" },
			{"buywarship", "0", "去除广告", "offer_grafzeppelin" },
			{"buywarship", "0", "去除广告", "offer_yamato" },
			{"buywarship", "0", "去除广告", "offer_montana" },
	    	{"buywarship", "0", "去除广告", "offer_spring" },
	    	{"buywarship", "0", "去除广告", "offer_japannavy" },
	    	{"buywarship", "0", "去除广告", "dunkerque" },
	    	{"buywarship", "0", "去除广告", "mahan" },

	    	{"buywarship", "0", "去除广告", "shimakaze" },
	    	{"buywarship", "0", "去除广告", "atago" },
	    	{"buywarship", "0", "去除广告", "brooklyn" },
	    	{"buywarship", "0", "去除广告", "sandiego" },
	    	{"buywarship", "0", "去除广告", "graf_zeppelin" },
	    	
	    	{"buywarship", "0", "去除广告", "tirpitz" },
	    	{"buywarship", "0", "去除广告", "yamato" },
	    	{"buywarship", "0", "去除广告", "missouri" },
	    	{"buywarship", "0", "去除广告", "montana" },
	    	{"buywarship", "0", "去除广告", "offer_dunkerque" },
	    	
	    	{"buywarship", "0", "去除广告", "offer_leningrad" },
	    	{"buywarship", "0", "去除广告", "offer_akagi" },
	    	{"buywarship", "0", "去除广告", "offer_mahan" },
	    	{"buywarship", "0", "去除广告", "offer_iowa" },
	    	{"buywarship", "0", "去除广告", "offer_bismarck" },
	    	
	    	{"buywarship", "0", "去除广告", "offer_hornet" },
	    	{"buywarship", "0", "去除广告", "offer_sandiego" },
	    	{"buywarship", "0", "去除广告", "offer_missouri" },
	    	{"buywarship", "0", "去除广告", "offer_enterprise" },
	    	{"buywarship", "0", "去除广告", "offer_fletcher" },
	    	
	    	{"buywarship", "0", "去除广告", "offer_hipper" },
	    	{"buywarship", "0", "去除广告", "offer_kaga" },
	    	{"buywarship", "0", "去除广告", "offer_repulse" },
	    	{"buywarship", "0", "去除广告", "offer_scharnhrst" },
	    	{"buywarship", "0", "去除广告", "offer_southdakota" },
	    	
	    	{"buywarship", "0", "去除广告", "offer_texas" },
	    	{"buywarship", "0", "去除广告", "offer_tirpitz" },
	    	{"buywarship", "0", "去除广告", "offer_newjersey" },
	    	{"buywarship", "0", "去除广告", "offer_majestic" },
	    	{"buywarship", "0", "去除广告", "offer_grosser" },
	    	
	    	
	    	
	    	
	    	{"buywarship", "0", "去除广告", "offer_standartgold" },
	    	{"buywarship", "0", "去除广告", "offer_advancedgold" }, 
	    	{"buywarship", "0", "去除广告", "offer_supergold" }, 
	    	
	    	{"buywarship", "0", "去除广告", "offer_superdollars" }, 
	    	{"buywarship", "0", "去除广告", "offer_consumables" },	    	
	    		    	
	    	{"buywarship", "0", "去除广告", "offer_standartplatinum" },
	    	{"buywarship", "0", "去除广告", "offer_advancedplatinum" },
	    	{"buywarship", "0", "去除广告", "offer_superplatinum" },
	    	
	    	{"buywarship", "0", "去除广告", "offer_standartdollars" },
	    	{"buywarship", "0", "去除广告", "offer_advanceddollars" },
	};

	public static boolean WHITEPACK = true;
	
	public static void PayShow( String money , String PayLoadOrder )
	{
		Log.d("banner222","*******************************************" + money );
		
		if( money == null )
			return;
		
		if( "".equals(money))
			return;
		
		// Reset first so that a miss cannot reuse the row found by the previous call.
		SMS_ID = -1;
		
		// The loop does not stop at a match, so if two rows shared an identifier the later row
		// would win; for example "100" selects row 0 and "offer_brooklyn" selects row 1.
		for( int i = 0 ; i < skuArray.length ; ++i )
		{			
			if (skuArray[i][3].equals(money)) 
			{
				SMS_ID = i ;
			}
		}
		
		// Null, empty or unknown identifiers all return without opening a purchase.
		if( SMS_ID < 0 )
			return;

		GooglePay.showIap( SMS_ID , PayLoadOrder );
	}
	
	//支付成功返回
	public static void PaySuccess( final int id )
	{	
		Log.e("222222",  "----------------------------");
		
		// Posts the Unity call to the UI thread through the stored Activity; the id argument is
		// not used, and the message always carries "1".
		instance.runOnUiThread(new Runnable()
		{
			public void run() 
			{
				Log.e("22222200000",  "----------------------------");
				UnityPlayer.UnitySendMessage("SDK", "GoogleZHifuSuccess", Integer.toString(1));
			}				
		});
	}
	
	//支付失败返回
	public static void PayFailure( int id )
	{
		Log.e("内购失败回调",  "----------------------------");
		
		// Sends "0" to the same Unity method that success uses, so the game can tell the outcome
		// only by the argument; this call runs on whichever thread invokes PayFailure.
		UnityPlayer.UnitySendMessage("SDK", "GoogleZHifuSuccess", Integer.toString(0));
	}
	public static String GooglePayKey = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
	public static void  onExit() 
	{
	    // Needs init to have run first, because instance must be a live Activity to host the
	    // dialog.
	    new AlertDialog.Builder(instance).setMessage("是否确定退出游戏")  
  .setPositiveButton("确定", new DialogInterface.OnClickListener() { 
      
   @Override  
            public void onClick(DialogInterface dialog, int which) {         
    
    // Finishes the Activity and then ends the process; the negative button's empty handler only
    // lets the dialog close.
    instance. finish();  
                System.exit(0);  
               
            }  
            })   
        .setNegativeButton("取消", new DialogInterface.OnClickListener() {  
       
            @Override  
            public void onClick(DialogInterface dialog, int which) {  
               
              
            }  
        }).create()   
      .show(); 
	 }
}
