/*
 * Login screen that switches between two fragments, common login and mobile login, inside one
 * container, with two selector views marking the active choice. On create it picks up fragments
 * the manager already holds, such as after recreation; otherwise it adds the common fragment, and
 * shows it. Each tab click hides both fragments, then adds the chosen one the first time or shows
 * it on later clicks, in a new transaction committed with state loss allowed.
 */
package com.sysatix.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.sysatix.R;
import com.sysatix.customview.SelectLoginTypeView;
import com.sysatix.fragment.common_loginFragment;
import com.sysatix.fragment.mobileloginFragment;

public class LoginActivity extends FragmentActivity implements android.view.View.OnClickListener {

	private SelectLoginTypeView mCommonLogin,mMobileLogin;
	private FrameLayout mFragmentLayout;
	private common_loginFragment mComFragment;
	private mobileloginFragment mMobileFragment;
	private FragmentTransaction transaction;
	private FragmentManager fragmentManager;
	/**
	 * Transaction used for the first setup in initView and setdefaultfragment.
	 */
	private FragmentTransaction transactiondefault;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		initView();
	}
	

	private void initView() {
		fragmentManager=getSupportFragmentManager();
		transactiondefault = fragmentManager.beginTransaction();
		
		mCommonLogin=(SelectLoginTypeView) findViewById(R.id.CommonLogin);
		mMobileLogin=(SelectLoginTypeView) findViewById(R.id.MobileLogin);
		mFragmentLayout=(FrameLayout) findViewById(R.id.RelativeLayout);
		
		mCommonLogin.setOnClickListener(this);
		mMobileLogin.setOnClickListener(this);
		findViewById(R.id.ivBack).setOnClickListener(this);
		
		setDefault();
		
		setdefaultfragment();
	}

	/**
	 * 设置默认值
	 */
	private void setDefault() {
		// The common tab starts checked and the mobile tab unchecked; 1 and 2 always go with the
		// common and the mobile view respectively.
		mCommonLogin.setChecked(true, 1);
		mMobileLogin.setChecked(false, 2);
	}
	
	/**
	 * 一键置空
	 */
	private void setAllDefault() {
		mCommonLogin.setChecked(false, 1);
		mMobileLogin.setChecked(false, 2);
	}
	
	
	private void setdefaultfragment(){
		// Fragments restored by the manager are found by type, so the fields point to them and no
		// second copy is added on top.
		for (Fragment f : fragmentManager.getFragments()) {
			if (f instanceof common_loginFragment)
				mComFragment = (common_loginFragment) f;
			else if (f instanceof mobileloginFragment)
				mMobileFragment = (mobileloginFragment) f;
		}
		hideAllFragments(transactiondefault);
		if(mComFragment == null){
			mComFragment = new common_loginFragment();
			transactiondefault.add(R.id.RelativeLayout, mComFragment);
		}else{
			transactiondefault.show(mComFragment);
		}
		// commitAllowingStateLoss does not throw if the activity state was already saved.
		transactiondefault.commitAllowingStateLoss();
	}

	@Override
	public void onClick(View v) {
		// A fresh transaction for each click. It is committed at the end even for the back and
		// default cases, where it holds no operations.
		transaction = fragmentManager.beginTransaction();
		switch (v.getId()) {
		case R.id.ivBack:
			finish();
			break;
		case R.id.CommonLogin:
			// Both selectors are cleared first, so exactly one ends up checked.
			setAllDefault();
			mCommonLogin.setChecked(true, 1);
			hideAllFragments(transaction);
			hideAllFragments(transactiondefault);
			if(mComFragment == null){
				mComFragment = new common_loginFragment();
				transaction.add(R.id.RelativeLayout, mComFragment);
			}else{
				transaction.show(mComFragment);
			}
			break;
		case R.id.MobileLogin:
			setAllDefault();
			mMobileLogin.setChecked(true, 2);
			hideAllFragments(transactiondefault);
			hideAllFragments(transaction);
			if(mMobileFragment == null){
				mMobileFragment = new mobileloginFragment();
				transaction.add(R.id.RelativeLayout, mMobileFragment);
			}else{
				transaction.show(mMobileFragment);
			}
			break;
		default:
			break;
		}
		transaction.commitAllowingStateLoss();
	}
	
	/**
	 * Null checks are needed because a fragment exists only after its tab has been shown once.
	 */
	private void hideAllFragments(FragmentTransaction tract){
		if (mComFragment != null)
			tract.hide(mComFragment);
		if (mMobileFragment != null)
			tract.hide(mMobileFragment);
	}

}
