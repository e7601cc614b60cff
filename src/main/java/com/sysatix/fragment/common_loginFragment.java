package com.sysatix.fragment;

import androidx.fragment.app.Fragment;

/**
 * LoginActivity的账号密码登录页。
 * The old version's login request is not known from any caller (no URL, no reply format), so this
 * page holds no form and signs nobody in.
 */
public class common_loginFragment extends Fragment {
}
