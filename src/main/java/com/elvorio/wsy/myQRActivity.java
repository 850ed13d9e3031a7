/*
 * Shows the signed-in user's name, portrait and two QR code images. onCreate inflates the layout
 * and then calls initView before initData, because initData writes into the views that initView
 * looks up. The user data comes from myglobal.user, and the screen width from myglobal.SCR_WIDTH.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {

	TextView tvName;
	ImageView ivQR1;
	ImageView ivQR2;
	RoundedImageView iv_photo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_my_qr);
		
		initView();
		initData();
	}

	void initView()
	{
		((TextView)findViewById(R.id.tvTitle)).setText("我的二维码");
		findViewById(R.id.btnBack).setOnClickListener(this);
		
		iv_photo =  findViewById(R.id.iv_photo);
		tvName = findViewById(R.id.tvName);
		
		ivQR1 = findViewById(R.id.ivQR1);
		ivQR2 = findViewById(R.id.ivQR2);
		
		// Two QR images share the width left after 40dp, so at 1080 px wide and density 3 that is
		// (1080 - 120) / 2 = 480 px each.
		int nQrSize = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(mContext, 40)) / 2;
		
		// The cast requires the image's parent to be a LinearLayout; the null check covers a view
		// whose layout params have not been set.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)ivQR1.getLayoutParams();
		if(lp != null)
		{
			lp.width = nQrSize;
			lp.height = nQrSize;
			ivQR1.setLayoutParams(lp);
		}
		
		lp = (LinearLayout.LayoutParams)ivQR2.getLayoutParams();
		if(lp != null)
		{
			lp.width = nQrSize;
			lp.height = nQrSize;
			ivQR2.setLayoutParams(lp);
		}
		
		// The first QR row is shown only when the user has a Weixin value, and initData loads that
		// image only under the same test.
		if(MyUtil.isValid(myglobal.user.getWeixin()))
        {
        	findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
        } else {
        	findViewById(R.id.llWeixin).setVisibility(View.GONE);
        }
		
	}
	void initData()
	{
		tvName.setText(myglobal.user.getUserName());
		
		showImageByLoader(NetConfiguration.getPortraitURL( myglobal.user.getUserIdx(), 0, true, (int)getResources().getDimension(R.dimen.potraitSize),(int)getResources().getDimension(R.dimen.potraitSize)), iv_photo , optionsPortrait, 0);
		if(MyUtil.isValid(myglobal.user.getWeixin()))
		showImageByLoader(  myglobal.user.getWeixinQR(), ivQR1 , optionsBanner, 1);
		// The second QR image comes from a server URL with the platform id and kind fixed in the
		// string and the user's index appended.
		showImageByLoader( "http://server.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=0&idx="+myglobal.user.getUserIdx(), ivQR2, optionsBanner, 1);
	}
	
	@Override
	public void onClick(View v) {
		// Only the back button is handled; it closes this screen.
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;

		default:
			break;
		}
	}
	
}
