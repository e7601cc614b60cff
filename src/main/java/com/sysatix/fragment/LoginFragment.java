/*
 * Fragment that shows the logged-in user's phone, type, avatar and account balance, using either a
 * user passed in through setUser or one loaded from local storage when the view is built.
 */
package com.sysatix.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.R;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.utils.Log;

public class LoginFragment extends Fragment {
	private TextView userPhone, userType, account_rest;
	private User user;
	private View mView;

	private ImageView CircleImageView;

	/**
	 * Takes effect only if called before onCreateView; otherwise initView loads the user from
	 * UserDAO instead.
	 */
	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.logined, container, false);
		initView();
		return mView;
	}

	private void initView() {
		userPhone = (TextView) mView.findViewById(R.id.user_phone);
		userType = (TextView) mView.findViewById(R.id.user_type);
		CircleImageView = (ImageView) mView.findViewById(R.id.CircleImageView);
		Log.e("333333333333333333333333");
		// Fallback when no user was set: read the stored user info through UserDAO, with the host
		// activity as context.
		if (user == null) {
			UserDAO dao = new UserDAO(getActivity());
			user = dao.getUserInfo();
		}
		userPhone.setText(user.getTel());
		userType.setText(user.getType());
		ImageLoader.getInstance().displayImage(user.getAvatar(), CircleImageView);

		account_rest = (TextView) mView.findViewById(R.id.account_rest);
		account_rest.setText(user.getAccountBalance());
	}

}
