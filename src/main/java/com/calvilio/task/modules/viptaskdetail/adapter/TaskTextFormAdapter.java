/*
 * Lists the text fields of a VIP task form and writes every edit straight into the bound entity's
 * value, so getValues can collect field-to-value pairs. Phone fields can show a get-code button,
 * switched on by setPhoneCodeEnabled, which posts the typed number as a StringHolder on EventBus.
 * A per-entity smsCodeTimer drives a countdown on that button, ticking once a second through the
 * handler given to setHandler. resetSmsTimers sets the timer to 60 for phone fields and rebinds,
 * which starts the countdowns. Without setHandler before binding, no countdown runs.
 */
package com.calvilio.task.modules.viptaskdetail.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.download.StringHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;
import com.calvilio.task.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TaskTextFormAdapter extends BaseQuickAdapter<AllVipTaskDetail.CollectEntity, TaskTextFormAdapter.TaskHolder> {

  private Handler handler;
  /**
   * Name of the field whose input takes focus, with the cursor at the end, on bind; matched
   * ignoring case.
   */
  private String focusField;
  // 是否展示验证码的按钮
  private boolean phoneCodeEnabled = false;

  private Context context;

  public TaskTextFormAdapter(int layoutResId, Context context) {
    super(layoutResId);
    this.context = context;
  }

  @Override
  protected void convert(TaskHolder holder, AllVipTaskDetail.CollectEntity item) {
    bindHolder(holder, item);
  }

  public void setHandler(Handler handler) {
    this.handler = handler;
  }

  protected void bindHolder(final TaskHolder holder, final AllVipTaskDetail.CollectEntity entity) {
    holder.nameView.setText(entity.getName());
    // The button shows only when the entity is a phone field and the flag is on; otherwise it is
    // hidden, even for phone fields.
    if (entity.isPhoneField() && phoneCodeEnabled) {
      holder.codeView.setVisibility(View.VISIBLE);
      holder.codeView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          StringHolder stringHolder = new StringHolder();
          // The number sent is read from the text box at click time, not from the entity.
          stringHolder.setValue(holder.fieldView.getEditableText().toString());
          EventBus.getDefault().post(stringHolder);
        }
      });
    } else {
      holder.codeView.setVisibility(View.GONE);
    }
    holder.fieldView.setHint(entity.getExample());
    TextWatcher watcher = createWatcher(entity);
    // The previous watcher is kept in the name view's tag. Removing it before adding the new one
    // stops typing in a recycled row from writing into the entity that row showed before.
    TextWatcher lastWatcher = (TextWatcher) holder.nameView.getTag();
    if (lastWatcher != null) {
      holder.nameView.setTag(null);
      holder.fieldView.removeTextChangedListener(lastWatcher);
    }
    holder.nameView.setTag(watcher);
    holder.fieldView.addTextChangedListener(watcher);
    holder.fieldView.setTag(entity.getField());
    // Text is set after the new watcher is attached, so the watcher writes it back into the
    // entity; the else branch turns a null value into an empty string.
    if (!TextUtils.isEmpty(entity.getValue())) {
      holder.fieldView.setText(entity.getValue());
      if (entity.getField().equalsIgnoreCase(focusField)) {
        holder.fieldView.requestFocus();
        holder.fieldView.setSelection(entity.getValue().length());
      }
    } else {
      holder.fieldView.setText("");
    }
    // Called on every bind, so a reused holder stops its previous entity's countdown before
    // starting one for this entity.
    holder.startCountdown(this.handler, context, entity);
  }


  public TextWatcher createWatcher(final AllVipTaskDetail.CollectEntity entity) {
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Every edit, including the setText during bind, overwrites the entity's value.
        entity.setValue(editable.toString());
      }
    };
  }

  /**
   * The counts live in the entities, so the rebind below is what starts the holders' countdowns.
   */
  public void resetSmsTimers() {
    if (getData() == null) {
      return;
    }
    for (AllVipTaskDetail.CollectEntity item : getData()) {
      if (item.isPhoneField()) {
        item.setSmsCodeTimer(60);
      }
    }

    notifyDataSetChanged();
  }

  public void setFocusField(String fieldName) {
    this.focusField = fieldName;
  }

  /**
   * 获取值 Map
   */
  public Map<String, String> getValues() {
    // Returns null rather than an empty map when there is no data; when two items share a field
    // name, the later item's value wins.
    if (getData() == null) {
      return null;
    }
    Map<String, String> map = new HashMap<>();
    for (AllVipTaskDetail.CollectEntity item : getData()) {
      map.put(item.getField(), item.getValue());
    }
    return map;
  }

  public void setPhoneCodeEnabled(boolean enabled) {
    this.phoneCodeEnabled = enabled;
  }


  public static class TaskHolder extends BaseViewHolder implements Runnable {

    private Handler handler;
    private AllVipTaskDetail.CollectEntity entity;
    TextView nameView;
    EditText fieldView;
    TextView codeView;

    public TaskHolder(View view) {
      super(view);
      nameView = (TextView) view.findViewById(R.id.xxm_task_vip_task_detail_item_name_tv);
      fieldView = (EditText) view.findViewById(R.id.xxm_task_vip_task_detail_item_field_et);
      codeView = (TextView) view.findViewById(R.id.xxm_task_vip_task_detail_item_get_smscode_tv);
    }

    /**
     * First cancels this holder's pending tick and drops the old entity. It then schedules a tick
     * one second later, but only when handler, context and entity are all present and the timer is
     * above zero.
     */
    public void startCountdown(Handler handler, Context context, AllVipTaskDetail.CollectEntity item) {
      if (this.handler != null) {
        this.handler.removeCallbacks(this);
      }
      this.entity = null;
      if (handler == null) {
        return;
      }
      if (context == null) {
        return;
      }
      if (item == null) {
        return;
      }
      if (item.getSmsCodeTimer() <= 0) {
        return;
      }
      codeView.setEnabled(false);
      this.entity = item;
      this.handler = handler;
      this.handler.postDelayed(this, 1000);
    }

    /**
     * Each tick decrements the entity's timer and reposts itself one second later. For example, a
     * timer of 60 shows "59 s" after the first second. When the timer reaches 1, nextTime is 0,
     * and for a phone field the button is re-enabled with its get-code label and the countdown
     * stops.
     */
    @Override
    public void run() {
      // A null entity means the holder was rebound without a countdown, so the tick stops.
      if (entity == null) {
        handler.removeCallbacks(this);
        return;
      }
      if (entity.getSmsCodeTimer() <= 0) {
        handler.removeCallbacks(this);
      }
      int nextTime = entity.getSmsCodeTimer() - 1;
      if (nextTime <= 0) {
        if (entity.isPhoneField()) {
          codeView.setEnabled(true);
          codeView.setText("获取验证码");
          handler.removeCallbacks(this);
          return;
        }
      }
      codeView.setEnabled(false);
      codeView.setText(nextTime + " s");
      // Stored on the entity rather than the holder, so the remaining time survives rebinding and
      // startCountdown resumes from it.
      entity.setSmsCodeTimer(nextTime);
      handler.postDelayed(this, 1000);
    }
  }

}
