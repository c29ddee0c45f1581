/*
 * Resolves data-binding requests for this module's layouts and delegates the rest to dependency
 * mappers. The tag table and nameToId are both empty, so getDataBinder returns null for every
 * layout and getLayoutId returns 0 for every tag, leaving binding to the mappers returned by
 * collectDependencies. Binding ids 0 and 1 convert to the names "_all" and "data".
 */
package com.xx.module.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty table: get returns its default 0 for any layout id, so both getDataBinder overloads take
   * the null branch and the tag checks never run.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public static class IdToNameMap {
    /**
     * Only ids 0 and 1 have names; any other id makes convertBrIdToString return null.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(2);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "data");
    }

    private IdToNameMap() {}
  }

  public static class NameToIdMap {
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);

    private NameToIdMap() {}
  }

  @Override
  public List<DataBinderMapper> collectDependencies(){
    ArrayList<DataBinderMapper> dataBinders = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper and the common module's mapper are returned in this order as this
    // module's dependencies.
    dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dataBinders.add(new com.xx.common.DataBinderMapperImpl());
    return dataBinders;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0){
      if(view.getTag() == null){
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0){
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0){
      if(views[0].getTag() == null){
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId){
    return IdToNameMap.idToName.get(localId);
  }

  @Override
  public int getLayoutId(String tag){
    // A null tag returns 0, the same result as a tag absent from nameToId.
    if(tag == null){
      return 0;
    }
    Integer key = NameToIdMap.nameToId.get(tag);
    return key != null ? key : 0;
  }
}
