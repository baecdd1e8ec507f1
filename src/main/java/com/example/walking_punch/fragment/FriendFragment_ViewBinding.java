/*
 * Binds the friend ListView by id in the constructor and nulls it in unbind; a second unbind
 * throws IllegalStateException.
 */
package com.example.walking_punch.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;

    // Throws if the layout has no friend_list view or if that view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    FriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
