/*
 * Lets the user fill in a passenger's name and phone, optionally picked from the device contacts,
 * and hands them back to the caller. Reading contacts first goes through an XXPermissions request
 * for READ_CONTACTS. Only once that is granted does the phone picker start, and its reply arrives
 * in onActivityResult under request code 101. Saving puts both fields plus the account phone from
 * AppSettings into the result intent, also under code 101, and finishes.
 */
package com.xx.module.user_privilege.travel.user;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.binding.vip.ActivityTravelUserBinding;
import com.xx.thy.R;
import app.util.AppSettings;

import java.util.List;

@Route(path = "/privilege/travel/UserActivity")
public class UserActivity extends BaseMvpActivity implements View.OnClickListener {

    private ActivityTravelUserBinding binding;

    /**
     * A denial sends the user to the permission settings screen through startPermissionActivity
     * instead of opening the picker.
     */
    private void requestContactPermission() {
        String[] permissions = new String[] {
                Manifest.permission.READ_CONTACTS,
        };
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean all) {
                        // all is true only when every requested permission was granted; otherwise
                        // the granted list is passed to XXPermissions.startPermissionActivity.
                        if (all) {
                            startContactPicker();
                        }
                        else {
                            XXPermissions.startPermissionActivity(UserActivity.this, permissionsGranted);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, boolean never) {
                        XXPermissions.startPermissionActivity(UserActivity.this, permissionsDenied);
                    }
                });
    }

    /**
     * Picks from the phone-number directory type, so the reply is a phone row URI that can be
     * queried for DISPLAY_NAME and NUMBER.
     */
    private void startContactPicker() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.PICK");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // A null intent leaves both fields untouched.
        if (request == 101) {
            if (data != null) {
                Uri uri = data.getData();
                String name = null, number = null;
                Cursor cursor = null;
                ContentResolver resolver = getContentResolver();

                // With no URI the cursor stays null, name and number stay null, and both fields
                // are emptied below.
                if (uri != null) {
                    cursor = resolver.query(uri,
                            new String[] {
                                    Phone.DISPLAY_NAME,
                                    Phone.NUMBER
                            }, null, null, null);
                }

                if (cursor != null) {
                    // The loop keeps the values of the last row; a picked phone URI normally
                    // yields a single row.
                    while (cursor.moveToNext()) {
                        name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
                        number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
                    }
                    cursor.close();
                }

                // Dashes become spaces and then every space is removed, so "138-1234 5678" ends up
                // as "13812345678".
                if (number != null) {
                    number = number.replaceAll("-", " ");
                    number = number.replaceAll(" ", "");
                }
                binding.phoneEdit.setText(number);
                binding.nameEdit.setText(name);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes without setting a result, one ID starts the permission-then-picker flow, and
        // another saves and returns.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
        else if (v.getId() == R.id.nameTv) {
            requestContactPermission();
        }
        else if (v.getId() == R.id.button) {
            Intent intent = new Intent();
            intent.putExtra("user_name", binding.nameEdit.getText().toString());
            intent.putExtra("user_phone", binding.phoneEdit.getText().toString());
            intent.putExtra("phone", binding.accountPhone.getText().toString());
            // 101 is passed as the result code rather than RESULT_OK, so the caller has to test
            // for 101.
            setResult(101, intent);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTravelUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("\u9009\u62e9\u4e58\u8f66\u4eba");
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.contactButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);

        // The logged-in account's phone shown here is what the save branch returns as the "phone"
        // extra.
        binding.accountPhone.setText(AppSettings.getInstance().getPhone());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }
}
