/*
 * Hosts the Cocos2d-x game and turns native requests into carrier billing, exit prompts and links.
 * Static entry points post Messages to the shared GameHandler, which calls back into the instance
 * kept in sHelloCpp. buyGold stores the 1-based propIndex; the pay methods use it to pick a
 * billing code, and their callbacks report it to GameTransmit. onCreate must run first, because it
 * sets the statics and reads the operator name that picks the SDK.
 */
package com.FenreRo.org;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unicom.dcLoader.Utils;
import com.telrebex.channelsdk.ChannelAgent;
import com.telrebex.channelsdk.ChannelData;
import com.telrebex.channelsdk.ChannelUtils;
import com.telrebex.channelsdk.PropData;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FenreRo extends Cocos2dxActivity {
	
	static Cocos2dxActivity context;
	static FenreRo sHelloCpp = null;

	static {
		System.loadLibrary("cocos2dcpp");
		// The default Handler constructor binds to the Looper of the thread that loads this class,
		// and every posted request runs there.
		handler = new GameHandler();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Holds 1 to 4 once a purchase is pending; while it is still 0, the pay methods select the
	 * empty first entry of their code tables.
	 */
	public int propIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        context = this;

		sHelloCpp = this;
		
		ChannelData.setGameIdAndName(2, "米咻兔");
		ChannelAgent.start(context);
		ChannelAgent.activate();
		
	    // The operator name picks the billing SDK for the whole session; if no branch matches, no
	    // SDK is set up and buyMobile reports failure.
	    operatorName = ChannelUtils.getInstance().getOperatorName();
	    
	    if (operatorName.contains("电信")) {
	    	EgamePay.init(sHelloCpp);
	    } else if (operatorName.contains("联通")) {
	    	// Unicom SDK is initialised in CmgameApplication
	    } else if(operatorName.contains("移动")) {
	    	initMM();
	    }
	}
	static Handler handler;
	private String operatorName = "unknown";

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		
		return glSurfaceView;
	}	

	public static FenreRo getInstance() {
		return sHelloCpp;
	}
	
	public static boolean isMusiced() {
		return true;
	}

    public static void showMessageFromNative(String msg) {
    	Message message = new Message();
    	// Codes "000" to "002" give what 2, and unknown strings keep what 0; GameHandler handles
    	// neither, so they are only logged.
    	if(msg.equals("exit")) {
    		message.what = 1;
    	} else if(msg.equals("000") || msg.equals("001") || msg.equals("002")) {
    		message.what = 2;
    	} else if(msg.equals("003")) {
    		message.what = 3;
    	}
    	message.obj = msg;
    	// sendMessage only queues, so the native caller returns before any dialog or payment
    	// starts.
    	handler.sendMessage(message);
    }
    
    public static void buyGold(String type) {
    	Message msg = new Message();
    	
    	// Type "10" sends what 1, which opens the exit dialog rather than a purchase.
    	if(type.equals("10")){
			msg.what = 1;
		} else {
			String[] billingIndex = {"001", "005", "003", "006"};
			// Types "0" to "3" pick a code and set propIndex one higher, e.g. "2" gives "003" and
			// propIndex 3; any other type throws.
			msg.obj = billingIndex[Integer.valueOf(type)];
			msg.what = 3;
		    sHelloCpp.propIndex = Integer.valueOf(type) + 1;
		}
    	handler.sendMessage(msg);
    }
    
    public static void openWeb1(String str) {
    	Message msg = new Message();
    	msg.what = 4;
    	msg.obj = str;
    	handler.sendMessage(msg);
    }

	public void openWeb(String str) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
    }

	final void buyMobile(String index) {
		// Tests the operators in the same order as onCreate, so the SDK that pays is the one that
		// was initialised.
		if(operatorName.contains("电信")) {
			 ctccpay();
		 } else if(operatorName.contains("联通")) {
			 cuccpay();
		 } else if(operatorName.contains("移动")) {
			 mmpay();
		 } else {
			GameTransmit.nativeFail();
		 }
	}
	
	private void ctccpay() {
		// Indexed by propIndex, so only 1 to 4 give a real alias, e.g. 2 sends "5136903".
		String[] code = {"", "5136902", "5136903", "5136904", "5136905"};
		
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", code[sHelloCpp.propIndex]);
	
		EgamePay.pay(sHelloCpp, payParams, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> arg0) {
				// On success the bill is reported, then propIndex, as read when the callback
				// fires, is credited both natively and in PropData.
				GameTransmit.nativeBill();
				GameTransmit.nativeAddDiamond(sHelloCpp.propIndex);
				PropData.addPropData(sHelloCpp.propIndex);
			}

			@Override
			public void payFailed(Map<String, String> arg0, int arg1) {
				// Failure and cancel are treated alike, and both report nativeFail.
				GameTransmit.nativeFail();
			}

			@Override
			public void payCancel(Map<String, String> arg0) {
				GameTransmit.nativeFail();
			}			
		});
	}
	
    private void cuccpay() {
    	String[] billingIndex = {"", "001", "002", "003", "004"};
 	    Utils.getInstances().pay(sHelloCpp, billingIndex[sHelloCpp.propIndex],
					new Utils.UnipayPayResultListener() {

						@Override
						public void PayResult(String payCode, int flag,
								int fee, String desc) {
							System.out.println(payCode + " " + flag + " " + fee
							+ " " + desc);

							// Only flag 1 counts as paid; every other flag goes to the failure
							// path.
							switch (flag) {
							case 1:
								Toast.makeText(sHelloCpp, "支付成功",
										Toast.LENGTH_LONG).show();
								GameTransmit.nativeBill();
								GameTransmit.nativeAddDiamond(sHelloCpp.propIndex);
								PropData.addPropData(sHelloCpp.propIndex);
								break;
							default:
								Toast.makeText(sHelloCpp, "支付失败或取消 ",
										Toast.LENGTH_LONG).show();
								GameTransmit.nativeFail();
								break;
							}
						}
					});    	
    }
    
    private void mmpay() {
	    // This is buyGold's table shifted by one, so propIndex 3 sends "003", the same code
	    // buyGold("2") chose.
	    String[] billingIndex = {"", "001", "005", "003", "006"};
	    System.out.println(billingIndex[sHelloCpp.propIndex]);
		GameInterface.doBilling(sHelloCpp, true, true,
				billingIndex[sHelloCpp.propIndex], null, new GameInterface.IPayCallback() {
					public void onResult(int resultCode, String billingIndex,
							Object obj) {
						String result = "";						
						// 1 means success and 2 means failure; any other code counts as cancel,
						// and both non-success paths call nativeFail.
						switch (resultCode) {
						case 1:
							result = "购买道具： 成功！";
							GameTransmit.nativeBill();
							GameTransmit.nativeAddDiamond(sHelloCpp.propIndex);
							PropData.addPropData(sHelloCpp.propIndex);
							break;
						case 2:
							result = "购买道具： 失败！";
							GameTransmit.nativeFail();
							break;
						default:
							result = "购买道具： 取消！";
							GameTransmit.nativeFail();
							break;
						}
						Toast.makeText(sHelloCpp, result, Toast.LENGTH_SHORT).show();
					}
				});
        }	
	
	private void initMM() {						
		GameInterface.initializeApp(sHelloCpp,"米咻兔", "示例游戏工作室", "000-00000000", null,
			new GameInterface.ILoginCallback() {
				public void onResult(int resultCode, String resultString, Object arg2) {			

					System.out.println("Login.Result=" + resultString);
					// Login results only show a toast; codes not listed here do nothing.
					switch (resultCode) {
					case 1:
					case 2:
						Toast.makeText(sHelloCpp, "用户登录成功", Toast.LENGTH_SHORT)
								.show();
						break;
					case 11:
					case 22:
						Toast.makeText(sHelloCpp, "用户登录失败", Toast.LENGTH_SHORT)
								.show();
						break;
					case 0:
						Toast.makeText(sHelloCpp, "没有登录", Toast.LENGTH_SHORT)
						.show();
						break;
					}
				}
			});
	}
}
