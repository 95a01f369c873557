package com.sellevan.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellevan.R;

import databinding.ActivityFilemanagerDialogBinding;

/** The download manager's folder chooser: the files of a folder, refreshed by pulling the list down. */
public class FileManagerDialog extends AppCompatActivity {

    public ActivityFilemanagerDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filemanager_dialog);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
    }
}
