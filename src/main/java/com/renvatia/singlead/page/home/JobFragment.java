package com.renvatia.singlead.page.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CounterPrefs;
import app.home.listener.JobFragmentClickListener;
import app.home.listener.JobItemClickListener;
import app.base.core.model.JobItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.honor.lucas.R;
import com.renvatia.singlead.databinding.FragmentJobBinding;
import com.renvatia.singlead.utils.IndexDividerItemDecoration;
import com.renvatia.singlead.widget.list.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class JobFragment extends Fragment {
    public FragmentJobBinding binding;
   public RecyclerView recyclerView;
    public JobItem selectedJob;
     public final ObservableArrayList<JobItem> jobs = new ObservableArrayList();

     public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
     if(requestCode == 2) {
         
    	  JobItem job = this.selectedJob;
         if(job != null) {
        	 CounterPrefs counterPrefs = CounterPrefs.INSTANCE;
            Context context = this.getContext();
             if(context == null) {
               Intrinsics.throwNpe();
            }
           
            counterPrefs.addBalance(context, job.amount);
         }
      }
   
  }

     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_job, container, false);
    
    binding = (FragmentJobBinding) inflated;

      binding.getRoot().setOnClickListener(new JobFragmentClickListener(this));
     
     RecyclerView view = binding.recyclerView;
      
      recyclerView = view;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
      
      recyclerView.addItemDecoration(new IndexDividerItemDecoration(this.getContext(), 1));
      BaseQuickAdapter adapter = new BaseAdapter<>(R.layout.item_job, jobs, 3);
      adapter.setOnItemClickListener(new JobItemClickListener(this));
      recyclerView.setAdapter(adapter);

      return binding.getRoot();
   }

    public void onDestroyView() {
     super.onDestroyView();
   }
   
   
   public JobFragment() {
    jobs.add(new JobItem(0.08f, 30));
  jobs.add(new JobItem(2.10f, 15));
   
   jobs.add(new JobItem(0.50f, 25));
   jobs.add(new JobItem(1.75f, 30));
   jobs.add(new JobItem(0.03f, 30));
   jobs.add(new JobItem(2.02f, 15));
   jobs.add(new JobItem(2.0f, 10));
   jobs.add(new JobItem(0.05f, 30));
   jobs.add(new JobItem(1.01f, 25));
   jobs.add(new JobItem(1.2f, 30));
   }

}
