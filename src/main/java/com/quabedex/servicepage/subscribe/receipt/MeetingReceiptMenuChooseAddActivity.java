/*
 * Lets the user choose which menu services apply to a meeting receipt, then returns the updated
 * MeetingMenuBean as the activity result. initView reads the bean from the "javaBean" extra,
 * snapshots each incoming pay row's serviceId and realNum, and ticks the list items that already
 * have a pay row. initData then wires the list and the buttons, so it needs initView to have built
 * the adapter and loaded both lists first. Item taps toggle ticks and mark the matching pay rows,
 * reset clears everything, and submit rebuilds the pay rows from the ticked items, merges in the
 * old counts and sends the bean back with RESULT_OK.
 */
package com.quabedex.servicepage.subscribe.receipt;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingReceiptMenuChooseAddActivity extends AppActivity {


    TextView tv_type;

    CustomTextView ctv_ui_cancel;

    TextView tv_reset;

    TextView tv_submit;

    RecyclerView recyclerview_choose;

    MeetingReceiptMenuChooseAddAdapter menuChooseAddAdapter;


    /**
     * Bean taken from the "javaBean" extra; reset and any submit with at least one tick write a
     * pay-row list back onto it, and it is the object returned as the result.
     */
    MeetingMenuBean meetingMenuBean;

    /**
     * Replaced in initView by the list the bean returns, so ticks are written onto those item
     * objects.
     */
    List<MeetingMenuBean.ThysAssetListDTO> thysAssetListDTOS = new ArrayList<>();
    /**
     * Pay rows as received from the bean, or null when it had none, which every loop here checks
     * for; a realNum of -1 marks a row whose service was unticked on this screen.
     */
    List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetServicePaysDTOS = new ArrayList<>();

    /**
     * Copies of the incoming pay rows (serviceId and realNum) in their incoming order, read by
     * index during submit.
     */
    List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetServicePaysDTOS2 = new ArrayList<>();

    /**
     * Rows built on submit, one per ticked item in list order; cleared at the start of each
     * submit.
     */
    List<MeetingMenuBean.ThysAssetServicePaysDTO> intentDtos = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_receipt_menu_choose_add_layout;
    }

    /**
     * Wires item taps, cancel, reset and submit; every handler works on the lists that initView
     * loaded.
     */
    @Override
    protected void initData() {

        menuChooseAddAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Only the tapped item changes: the loop visits every item but acts only when i
                // equals position.
                for (int i = 0; i < thysAssetListDTOS.size(); i++) {
                    MeetingMenuBean.ThysAssetListDTO dto = thysAssetListDTOS.get(i);
                    if (i == position) {
                        //改变ui
                        boolean checked = !dto.isChecked();
                        dto.setChecked(checked);//选中改为不需要，并处理对应关系
                        thysAssetListDTOS.set(i, dto);
                        Integer id = dto.getId();

                        for (int j = 0; thysAssetServicePaysDTOS != null && j < thysAssetServicePaysDTOS.size(); j++) {
                            MeetingMenuBean.ThysAssetServicePaysDTO thysAssetServicePaysDTO = thysAssetServicePaysDTOS.get(j);
                            if (id.equals(thysAssetServicePaysDTO.getServiceId())) {
                                // Unticking sets realNum to -1 so submit can tell the row was
                                // dropped here; reticking turns only a -1 back into 1, so a row
                                // zeroed by reset stays at 0 until submit.
                                if (!checked) thysAssetServicePaysDTO.setRealNum(-1);
                                else {
                                    if (thysAssetServicePaysDTO.getRealNum() == -1) {
                                        thysAssetServicePaysDTO.setRealNum(1);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reloads the same list so the adapter redraws the new tick state.
                menuChooseAddAdapter.setNewInstance(thysAssetListDTOS);
                menuChooseAddAdapter.notifyDataSetChanged();
            }
        });


        //取消
        ctv_ui_cancel.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                finish();
            }
        });
        // Unticks every item and zeroes every pay row's realNum, then hands the list back to the
        // bean.
        tv_reset.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                for (int i = 0; i < thysAssetListDTOS.size(); i++) {
                    MeetingMenuBean.ThysAssetListDTO dto = thysAssetListDTOS.get(i);
                    dto.setChecked(false);
                    thysAssetListDTOS.set(i, dto);
                }
                menuChooseAddAdapter.setNewInstance(thysAssetListDTOS);
                menuChooseAddAdapter.notifyDataSetChanged();
                if (thysAssetServicePaysDTOS != null) {
                    for (int i = 0; i < thysAssetServicePaysDTOS.size(); i++) {
                        MeetingMenuBean.ThysAssetServicePaysDTO dto = thysAssetServicePaysDTOS.get(i);
                        // Zero rather than -1, so submit drops rows whose items stay unticked
                        // after a reset and takes a reticked row's count from the snapshot.
                        dto.setRealNum(0);
                        thysAssetServicePaysDTOS.set(i, dto);
                    }
                }
                meetingMenuBean.setThysAssetServicePays(thysAssetServicePaysDTOS);
            }
        });
        tv_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                intentDtos.clear();
                Integer ZERO = 0;
                for (int i = 0; i < thysAssetListDTOS.size(); i++) {
                    MeetingMenuBean.ThysAssetListDTO dto = thysAssetListDTOS.get(i);
                    boolean checked = dto.isChecked();
                    if (checked) {
                        // Defaults for a service with no existing row: planned count 0 and real
                        // count 1.
                        MeetingMenuBean.ThysAssetServicePaysDTO dto2 = new MeetingMenuBean.ThysAssetServicePaysDTO();
                        dto2.setServiceId(dto.getId());
                        dto2.setServiceName(dto.getName());
                        dto2.setServiceNum(ZERO);
                        dto2.setRealNum(1);
                        Integer id = dto.getId();
                        // An existing row with the same serviceId overrides the default realNum;
                        // if several rows match, the last one wins.
                        for (int j = 0; thysAssetServicePaysDTOS != null && j < thysAssetServicePaysDTOS.size(); j++) {
                            MeetingMenuBean.ThysAssetServicePaysDTO dto1 = thysAssetServicePaysDTOS.get(j);
                            if (id.equals(dto1.getServiceId())) {
                                Integer realNum = dto1.getRealNum();
                                dto2.setRealNum(realNum);
                            }
                        }
                        dto2.setServicePrice(dto.getPrice());
                        dto2.setServiceType(dto.getType());
                        dto2.setServiceUnit(dto.getUnit());
                        dto2.setServiceUnitType(dto.getUnitType());
                        intentDtos.add(dto2);
                    }
                }
                // With nothing ticked the pay list is not replaced, though its rows keep any
                // realNum changes made by taps or reset.
                if (intentDtos != null && intentDtos.size() > 0) {
                    // No earlier rows, so the new rows are used as they are.
                    if (thysAssetServicePaysDTOS == null) {
                        thysAssetServicePaysDTOS = new ArrayList<>();
                        thysAssetServicePaysDTOS.addAll(intentDtos);
                    } else {
                        //进来了原选择与现传值结合
                        for (int i = 0; i < thysAssetServicePaysDTOS.size(); i++) {
                            MeetingMenuBean.ThysAssetServicePaysDTO oldDto = thysAssetServicePaysDTOS.get(i);
                            for (int j = 0; j < intentDtos.size(); j++) {
                                MeetingMenuBean.ThysAssetServicePaysDTO newDto = intentDtos.get(j);
                                // For each old row matching a new row, the planned count is
                                // carried over; a nonzero old realNum is kept, while 0 falls back
                                // to the snapshot, giving 0 if the snapshot held 0 and 1
                                // otherwise. Example: a row that arrived with realNum 3, was
                                // zeroed by reset and then reticked comes out as 1.
                                if (oldDto.getServiceId().equals(newDto.getServiceId())) {
                                    // Index i lines up with the snapshot because nothing in this
                                    // activity adds, removes or reorders rows before this merge.
                                    MeetingMenuBean.ThysAssetServicePaysDTO oldDto2 = thysAssetServicePaysDTOS2.get(i);
                                    newDto.setServiceNum(oldDto.getServiceNum());
                                    Integer realNum = oldDto.getRealNum();
                                    if (realNum==0){//为0时，代表这个数是从未改过，那么就要判断是是否兰真实值在旧row是否为0
                                        if (oldDto2.getRealNum()==0){
                                            newDto.setRealNum(ZERO);
                                        }else {
                                            newDto.setRealNum(1);
                                        }
                                    }else{
                                        newDto.setRealNum(realNum);
                                    }

                                    intentDtos.set(j, newDto);
                                }
                            }

                        }
                        //然后再将原列表中状态=-1的row置0后插入intentDtos
                        for (int k = 0; k < thysAssetServicePaysDTOS.size(); k++) {
                            // Rows still at -1 belong to services unticked here; they are appended
                            // after the ticked rows with realNum 0, while unticked rows left at 0
                            // by reset are dropped.
                            MeetingMenuBean.ThysAssetServicePaysDTO oldDto = thysAssetServicePaysDTOS.get(k);
                            Integer realNum = oldDto.getRealNum();
                            if (realNum == -1) {
                                oldDto.setRealNum(ZERO);
                                intentDtos.add(oldDto);
                            }
                        }
                        // Filled in place, so the same list object now holds the merged rows.
                        thysAssetServicePaysDTOS.clear();
                        thysAssetServicePaysDTOS.addAll(intentDtos);
                    }
                    meetingMenuBean.setThysAssetServicePays(thysAssetServicePaysDTOS);
                }
                Intent intent = new Intent();
                intent.setClass(MeetingReceiptMenuChooseAddActivity.this, MeetingReceiptEditActivity.class);
                // Sends the bean back under the same "javaBean" key it arrived with.
                intent.putExtra("javaBean", meetingMenuBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Binds the views and the list, loads the bean, takes the snapshot and sets the starting
     * ticks.
     */
    @Override
    protected void initView() {
        tv_type = findViewById(R.id.tv_type);
        ctv_ui_cancel = findViewById(R.id.ctv_ui_cancel);
        tv_reset = findViewById(R.id.tv_reset);
        tv_submit = findViewById(R.id.tv_submit);

        recyclerview_choose = findViewById(R.id.recyclerview_choose);
        menuChooseAddAdapter = new MeetingReceiptMenuChooseAddAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview_choose.setLayoutManager(layoutManager);
        recyclerview_choose.setAdapter(menuChooseAddAdapter);

        // A missing extra leaves meetingMenuBean null, and the next line then throws.
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("javaBean");
        meetingMenuBean = (MeetingMenuBean) serializableExtra;
        List<MeetingMenuBean.ThysAssetListDTO> thysAssetList = meetingMenuBean.getThysAssetList();
        this.thysAssetListDTOS = thysAssetList;
        List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetServicePays = meetingMenuBean.getThysAssetServicePays();
        this.thysAssetServicePaysDTOS = thysAssetServicePays;
        if (thysAssetServicePaysDTOS != null) {
            // The snapshot copies only serviceId and realNum, so later writes to the live rows do
            // not reach it.
            for (MeetingMenuBean.ThysAssetServicePaysDTO payDto : thysAssetServicePaysDTOS) {
                MeetingMenuBean.ThysAssetServicePaysDTO copy = new MeetingMenuBean.ThysAssetServicePaysDTO();
                copy.setServiceId(payDto.getServiceId());
                copy.setRealNum(payDto.getRealNum());
                thysAssetServicePaysDTOS2.add(copy);
            }
        }

        // An item is ticked if any pay row carries its id; items with no match keep whatever
        // checked flag they arrived with.
        if (thysAssetServicePaysDTOS != null) {
            //当前界面数据循环
            for (int i = 0; i < thysAssetListDTOS.size(); i++) {
                MeetingMenuBean.ThysAssetListDTO dto = thysAssetListDTOS.get(i);
                //当前传值记录循环
                for (int j = 0; j < thysAssetServicePaysDTOS.size(); j++) {
                    MeetingMenuBean.ThysAssetServicePaysDTO dto2 = thysAssetServicePaysDTOS.get(j);
                    //当前界面中某项目是否在传值record里面，在则修改状态
                    if (dto.getId().equals(dto2.getServiceId())) {
                        dto.setChecked(true);
                    }
                }
                thysAssetListDTOS.set(i, dto);
            }
        } else {
            // With no pay rows, every item starts unticked.
            for (int i = 0; i < thysAssetListDTOS.size(); i++) {
                MeetingMenuBean.ThysAssetListDTO dto = thysAssetListDTOS.get(i);
                dto.setChecked(false);
                thysAssetListDTOS.set(i, dto);
            }
        }
        menuChooseAddAdapter.setNewInstance(thysAssetListDTOS);
        menuChooseAddAdapter.notifyDataSetChanged();


    }
}
