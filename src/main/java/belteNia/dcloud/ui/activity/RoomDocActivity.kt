/*
 * Shows a pull-to-refresh list of room records held in RoomDocViewModel and lets the user switch
 * into a selection mode, mark rows for deletion, or resubmit a rejected record. The view model is
 * the shared state: mRoomListNew holds the rows, deleteStatus says whether selection mode is on,
 * deleteList collects the ids of ticked rows, and refreshStatus drives the refresh spinner. Rows
 * are replaced by copies when ticked, so each tap writes a new list back to mRoomListNew and the
 * screen recomposes. Editing goes through openEditor, which starts AddRoomDocActivity through
 * resultLauncher; a result code of 1001 makes the screen fetch the list again.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.base.jetpackmvvm.base.compose.BaseActivity
import com.google.gson.Gson
import logging.Logger2
import pullrefresh.PullRefresh as PullRefreshLayout
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.RoomDetailEntity
import belteNia.dcloud.data.state.RoomDocViewModel
import theme.AppColors

class RoomDocActivity : BaseActivity() {

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so its list and flags outlive a configuration change.
     */
    val viewModel by viewModels<RoomDocViewModel>()

    // reload the list after the editor screen reports a change (AddRoomDocActivity answers 1001)
    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 1001) {
            viewModel.getRoomList()
        }
    }

    @Composable override fun Content() {
        // Asks the view model for the list while composing the screen.
        viewModel.getRoomList()
        // Keyed on Unit, so this runs once when Content first enters composition and reloads only
        // if deleteSuccess is already true at that moment.
        LaunchedEffect(Unit){
            if (viewModel.deleteSuccess.value){
                viewModel.getRoomList()
            }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The back arrow in the bar simply forwards to onBackPressed.
            TitleBar(title = getString(R.string.room_doc)){ onBackPressed() }
            RefreshableList()
        }
    }

    @Composable fun RefreshableList() {
        // Pulling is turned off while selection mode is on, so a reload cannot replace the rows
        // during a selection.
        PullRefreshLayout(
            refreshing = viewModel.refreshStatus.value,
            onRefresh = {
                Logger2.debug("------->onRefresh")
                viewModel.refreshStatus.value = true
                viewModel.getRoomList()
            },
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground),
            enabled = !viewModel.deleteStatus.value
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // The builder is given this activity and then invoked with the LazyColumn's list
                // scope as its argument, which is where the row items get added.
                RoomListContentBuilder(this@RoomDocActivity)(this)
            }
        }
    }

    @Suppress("LocalVariableName", "UnnecessaryVariable")
    @Composable fun RoomRow(index: Int) {
        // index must be a valid position in mRoomListNew; the row reads the item fresh on each
        // composition.
        val item = viewModel.mRoomListNew.value[index]
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 9.dp, top = 12.dp, end = 9.dp)
            .clip(RoundedCornerShape(9.dp))
            .background(AppColors.surface, RoundedCornerShape(9.dp))
            .padding(start = 12.dp, end = 12.dp)
            .clickable(
                indication = null, enabled = viewModel.deleteStatus.value && item.auditStatus != 0,
                interactionSource = remember { MutableInteractionSource() }
            ) {
                var temp = viewModel.mRoomListNew.value
                // Builds a new list where just the tapped position is replaced by a copy with
                // selected flipped, keeping deleteList in step; for example, tapping row 2 once
                // adds its id, tapping again removes it. Assigning the new list to mRoomListNew is
                // what makes the checkbox redraw.
                val results = temp.mapIndexed { idx, t ->
                    var t = t
                    if (index == idx) {
                        t = t.copy(selected = !t.selected)
                        if (t.selected) {
                            viewModel.deleteList.value.add(t.id)
                        } else {
                            viewModel.deleteList.value.remove(t.id)
                        }
                    }
                    t
                }
                viewModel.mRoomListNew.value = results
            }) {

            // Eight constraint references are created up front; the conditional blocks below only
            // use some of them.
            val (RS_TOP, RS_ROOM_NAME, RS_PERSON_INFO, RS_COMPLAINT, RS_CHECK_BOX, RS_DIVIDER, RS_REASON, RS_COMPLAINT_ARROW) = createRefs()
            Spacer(modifier = Modifier
                .height(16.dp)
                .constrainAs(RS_TOP) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                })
            // Building, floor and room names are joined with no separator.
            Text(text = "${item.buildingName}${item.floorName}${item.roomName}",
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .constrainAs(RS_ROOM_NAME) {
                        start.linkTo(parent.start)
                        top.linkTo(RS_TOP.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )

            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(RS_PERSON_INFO) {
                        start.linkTo(parent.start)
                        top.linkTo(RS_ROOM_NAME.bottom)
                    }
                    .padding(top = 8.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // getIdentity turns the numeric householdType into the label drawn on the badge.
                Text(text = viewModel.getIdentity(item.householdType),
                    modifier = Modifier
                        .background(AppColors.accent, RoundedCornerShape(9.dp))
                        .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
                    color = AppColors.surface, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                // A missing name or phone shows as empty text rather than "null".
                Text(text = item.name ?: "",
                    modifier = Modifier.padding(start = 10.dp),
                    color = AppColors.textSecondary, fontSize = 14.sp)
                Text(text = item.phone ?: "",
                    modifier = Modifier.padding(start = 10.dp),
                    color = AppColors.textSecondary, fontSize = 14.sp)
            }

            // In selection mode a circular checkbox takes the badge's place, pinned to the right
            // and vertically centred between the top of the card and the bottom of the person row.
            if (viewModel.deleteStatus.value){
                var showBorder = item.auditStatus == 0
                // Converts 2 dp to pixels for the current screen; at a density of 3.0 this gives 6
                // px.
                val strokePx = with(LocalDensity.current) {
                    (2.dp).toPx()
                }
                Image(
                    painter = painterResource(if (item.selected) R.drawable.iv_appointment_checked else R.drawable.iv_appointment_unchecked),
                    contentDescription = null, Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .constrainAs(RS_CHECK_BOX) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(RS_PERSON_INFO.bottom)
                        }
                        .drawWithContent {
                            // For a row with auditStatus 0, drawContent is never called, so the
                            // checkbox image is replaced by a filled circle with an outline,
                            // matching the fact that such rows cannot be tapped.
                            if (showBorder) {
                                drawCircle(AppColors.checkboxFill)
                                drawCircle(AppColors.checkboxStroke, style = Stroke(width = strokePx))
                            } else drawContent()
                        }
                )
            }else{
                // Outside selection mode a status badge is shown unless auditStatus is -1.
                if (item.auditStatus != -1){ // not delete status
                    var color = AppColors.statusSuccessText
                    var backgroundColor = AppColors.statusSuccessBackground
                    var text = stringResource(R.string.room_doc_status_success)
                    // Maps the status to colours and text: 0 uses the checking style, 1 success
                    // and 2 fail. Any other value keeps the success colours from the defaults
                    // above but shows empty text.
                    when (item.auditStatus) {
                        0 -> {
                            color = AppColors.accent
                            backgroundColor = AppColors.statusCheckingBackground
                            text = stringResource(R.string.room_doc_status_checking)
                        }
                        1 -> {
                            color = AppColors.statusSuccessText
                            backgroundColor = AppColors.statusSuccessBackground
                            text = stringResource(R.string.room_doc_status_success)
                        }
                        2 -> {
                            color = AppColors.statusFailText
                            backgroundColor = AppColors.statusFailBackground
                            text = stringResource(R.string.room_doc_status_fail)
                        }
                        else -> {
                            text = ""
                        }
                    }
                    Text(text = text,
                        modifier = Modifier
                            .height(26.dp)
                            .clip(RoundedCornerShape(13.dp))
                            .background(backgroundColor)
                            .padding(start = 12.dp, top = 3.dp, end = 12.dp, bottom = 3.dp)
                            .constrainAs(RS_COMPLAINT) {
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(RS_PERSON_INFO.bottom)
                            },
                        color = color, fontSize = 14.sp
                    )
                }
            }

            // Only rejected records (auditStatus 2) get a divider, the rejection opinion and a
            // resubmit link below the person row.
            if (item.auditStatus == 2){
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(RS_DIVIDER) {
                        top.linkTo(RS_PERSON_INFO.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    thickness = 1.dp, color = AppColors.divider)
                // The opinion stretches from the left edge to 10 dp before the resubmit link, so
                // long text wraps instead of running under it.
                Text(text = item.auditOpinion ?: "",
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                        .constrainAs(RS_REASON) {
                            start.linkTo(parent.start)
                            top.linkTo(RS_DIVIDER.bottom)
                            end.linkTo(RS_COMPLAINT_ARROW.start, 10.dp)
                            width = Dimension.fillToConstraints
                        },
                    color = AppColors.statusFailText, fontSize = 11.sp)
                // Its bottom is tied to the card's bottom, which gives rejected rows their lower
                // edge.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .constrainAs(RS_COMPLAINT_ARROW) {
                            end.linkTo(parent.end)
                            top.linkTo(RS_DIVIDER.bottom)
                            bottom.linkTo(parent.bottom)
                        }
                        .clickable(
                            indication = null,
                            enabled = !viewModel.deleteStatus.value,
                            interactionSource = remember { MutableInteractionSource() }
                        ) { // 重新提交
                            // Opens the editor with type 1 and this record so it can be edited and
                            // sent again.
                            openEditor(1, item)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.resubmit),
                        color = if (viewModel.deleteStatus.value) AppColors.disabled else AppColors.statusFailText,
                        fontSize = 11.sp
                    )
                    Icon(
                        painterResource(R.drawable.iv_right_arrow),
                        null, Modifier
                            .padding(start = 2.dp)
                            .size(12.dp),
                        tint = if (viewModel.deleteStatus.value) AppColors.disabled else AppColors.statusFailText
                    )
                }
            }
        }
    }
    /**
     * Draws a 44 dp bar with a back button on the left, a centred title and, on the right, an
     * Edit/Cancel toggle.
     */
    @Composable fun TitleBar(
        title: String, onBack: () -> Unit,
    ) {
        ConstraintLayout(
            Modifier
                .background(AppColors.surface)
                .fillMaxWidth()
                .height(44.dp),
        ) {
            val (cl_tb_icon, cl_tb_title, cl_tb_more_opt) = createRefs()
            IconButton(
                onClick = onBack,
                modifier = Modifier.constrainAs(cl_tb_icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            ) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
            // The title box spans the whole bar, so the text stays centred whatever the width of
            // the button or the toggle.
            Box(modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .constrainAs(cl_tb_title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }, contentAlignment = Alignment.Center) {
                Text(text = title,
                    color = AppColors.titleText,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center)
            }
            // The Edit/Cancel toggle is shown only when the list has rows; its label reads Cancel
            // while selection mode is on.
            if (!viewModel.mRoomListNew.value.isNullOrEmpty())
                Text(text = stringResource(
                    if (viewModel.deleteStatus.value) R.string.cancel else R.string.edit),
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .constrainAs(cl_tb_more_opt) {
                            end.linkTo(parent.end, 10.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) {
                            // Flips selection mode, then clears the selected flag on every current
                            // row in place and gives deleteList a fresh empty set, so leaving or
                            // entering the mode starts with nothing ticked.
                            viewModel.deleteStatus.value = !viewModel.deleteStatus.value
                            viewModel.mRoomListNew.value?.let {
                                if (it.isEmpty()) return@clickable
                                it.forEach { it.selected = false }
                                viewModel.deleteList.value = mutableSetOf()
                            }
                        },
                    color = AppColors.textPrimary, fontSize = 14.sp)

        }
    }

    /**
     * Builds the Intent for AddRoomDocActivity: type is always sent, and only type 1 with a
     * non-null bean also carries the record as JSON under "data". Launching through resultLauncher
     * is what ties the editor's 1001 result back to a reload.
     */
    fun openEditor(type: Int, bean: RoomDetailEntity?) {
        val intent = Intent(this, AddRoomDocActivity::class.java)
        intent.putExtra("type", type)
        if (type == 1 && bean != null) { // 修改
            // If Gson throws while serialising, an empty string is sent in place of the JSON.
            var roomJson = try {
                Gson().toJson(bean)
            } catch (e: Exception) {
                ""
            }
            intent.putExtra("data", roomJson)
        }
        resultLauncher.launch(intent)

    }

    /**
     * The composable content comes from BaseActivity through applySystemBarsContainer, which is
     * given the surface colour for both bars.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent is called after super.onCreate, so the base activity is set up before the
        // Compose tree is attached.
        setContent {
            applySystemBarsContainer(true, AppColors.surface,
                true, AppColors.surface)
        }
    }
}
