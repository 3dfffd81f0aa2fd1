/*
 * Hosts a Compose form for adding or editing a room record, plus three list screens for buildings,
 * floors and rooms, all sharing one activity-scoped RoomDocViewModel. On first composition
 * NavHostContent reads the intent's "type" extra into mode and the title, and takes the phone
 * number from the current user. In mode 1 it also fills the view model from a JSON
 * RoomDetailEntity in the "data" extra. The form reads its name, identity and room selection from
 * view model state, and its room row replaces the back stack with the building list. Submitting
 * calls addRoomDoc or modifyRoomDoc depending on mode, and once addSuccess turns true the activity
 * returns result 1001 and finishes.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.base.jetpackmvvm.base.compose.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.BuildingFloorRoomEntity
import belteNia.dcloud.data.bean.RoomDetailEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.RoomDocViewModel
import theme.AppColors
import logging.Logger2
import widget.BackTitleBar
import app.button.FullWidthShadowButton
import app.button.StatusBarSpacer

/**
 * The opt-in covers LocalSoftwareKeyboardController, which the root, the navigation area and every
 * list screen's error or empty view use to hide the soft keyboard.
 */
@OptIn(ExperimentalComposeUiApi::class)
class AddRoomDocActivity : BaseActivity() {


    /**
     * Root layout with no ripple: a tap on any empty area dismisses the keyboard. The status bar
     * spacer sits above the navigation host, so every route starts below the status bar.
     */
    @Composable
    override fun Content() {
        val keyBoardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Hiding the keyboard alone would leave a text field focused, so focus is also
                    // cleared; a later tap on that field then raises the keyboard again.
                    keyBoardController?.hide()
                    focusManager.clearFocus()
                }, verticalArrangement = Arrangement.Top) {
            StatusBarSpacer()
            NavHostContent()
        }
    }

    @Composable
    fun NavHostContent() {
        // Keyed on Unit, so it runs once each time NavHostContent enters composition, not on
        // recomposition. If the activity is recreated it runs again and overwrites view model
        // fields that the user may have edited, because the view model outlives the activity.
        LaunchedEffect(key1 = Unit) {
            // Runs once when this destination first composes. The "type" extra picks the mode, and
            // a missing extra means add mode. mode is a plain field, while title is Compose state,
            // so assigning title recomposes the title bar that reads it.
            mode = intent.getIntExtra("type", DEFAULT_TYPE)
            // Only mode 0 gets the add title. Every other value, including types with no case
            // below, shows the modify title.
            title = if(mode == DEFAULT_TYPE) getString(R.string.add_room) else getString(R.string.modify_room_info)
            (app.startup.CurrentUser.userInfo())?.let {
                viewModel.phone.value = it.phone ?: ""
            }
            // Only mode 1 prefills from the intent. Other non-zero modes keep the modify title and
            // call modifyRoomDoc on submit, but start with only the phone filled.
            when(mode){
                1-> {
                    // With no "data" extra the form keeps only the phone and whatever the view
                    // model already held.
                    val data = intent.getStringExtra("data")
                    if(data != null){
                        // Any exception while parsing or copying is caught and dropped. Fields
                        // assigned before the failure keep their new values, and the rest stay as
                        // they were.
                        try {
                            // The anonymous TypeToken gives Gson the target class at runtime. The
                            // result is declared nullable because Gson can return null, for
                            // example on empty input, which the check below handles.
                            val entity = Gson().fromJson<RoomDetailEntity?>(data, object :
                                TypeToken<RoomDetailEntity>() {}.type)
                            if(entity != null){
                                viewModel.name.value = entity.name ?: ""
                                viewModel.phone.value = entity.phone ?:""
                                // mId keeps the record's id in the view model; nothing in this
                                // file reads it back.
                                viewModel.mId.value = entity.id
                                // copy receives three positional arguments: room id, room name,
                                // and the building, floor and room names joined with no separator.
                                // For example, building "A", floor "3" and room "301" give "A3301"
                                // as the third value.
                                viewModel.mSelectedResult.value = viewModel.mSelectedResult.value.copy(entity.roomId, entity.roomName, entity.buildingName + entity.floorName + entity.roomName)
                                // getIdentity turns the record's householdType into the identity
                                // value. LevelItem marks a chip selected only when this value
                                // equals that chip's label exactly.
                                viewModel.mSelectedIdentity.value = viewModel.getIdentity(entity.householdType)
                                // Each level is stored as an id paired with a name, and null names
                                // become empty strings. These three names are what the form's log
                                // line prints.
                                viewModel.buildingName.value = BuildingFloorRoomEntity(entity.buildingId, entity.buildingName ?: "")
                                viewModel.floorName.value = BuildingFloorRoomEntity(entity.floorId, entity.floorName ?: "")
                                viewModel.roomName.value = BuildingFloorRoomEntity(entity.roomId, entity.roomName ?: "")
                            }

                        }catch (e: Exception){

                        }
                    }

                }
            }
        }
        // Same tap-to-dismiss handler as in Content. Because this inner clickable consumes taps
        // inside the navigation area, that area depends on this copy.
        val keyBoardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    keyBoardController?.hide()
                    focusManager.clearFocus()
                },
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The remembered controller keeps the back stack across recompositions. Level_home,
            // the form, is the start route, and the other three routes are the building, floor and
            // room lists.
            val navController = rememberNavController()
            NavHost(navController = navController, startDestination = "Level_home") {
                composable("Level_home") { AddRoomScreen(navController) }
                composable("Level_one") { BuildingListScreen(navController) }
                composable("Level_two") { FloorListScreen(navController) }
                composable("Level_three") { RoomListScreen(navController) }
            }
        }
    }

    /**
     * Every field reads view model MutableState, so the form recomposes when a value changes,
     * including values set while a list screen was showing.
     */
    @Composable
    fun RoomInfoForm(navController: NavHostController) {

        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            InputField(
                state = viewModel.name,
                label = stringResource(R.string.txt_contact_info2),
                supportingText = "",
                placeholder = stringResource(R.string.txt_name)
            )
            // Read-only: its value comes from the current user, or from the edited record in mode
            // 1.
            InputField(
                state = viewModel.phone,
                label = stringResource(R.string.txt_phone_number),
                supportingText = "",
                placeholder = stringResource(R.string.txt_input_phone_number),
                readOnly = true,
            )
            // Identity chips for the household role; the selection lives in mSelectedIdentity.
            LevelSelector()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // popBackStack followed by navigate with popUpTo on the graph id,
                        // inclusive, empties the back stack. Level_one then becomes the only
                        // entry, and the form is not kept underneath it. restoreState = false
                        // stops any saved state of that route from being restored.
                        navController.popBackStack()
                        navController.navigate("Level_one") {
                            restoreState = false
                            popUpTo(navController.graph.id) {
                                inclusive = true
                            }
                        }
                    }, verticalArrangement = Arrangement.Top
            ) {
                Divider(modifier = Modifier.fillMaxWidth(), color = AppColors.divider, thickness = 1.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 15.dp),
                    verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(R.string.txt_specific_room), color = AppColors.textPrimary, fontSize = 16.sp
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Reading .value here subscribes this row to selection changes, so the
                        // shown room text updates as soon as the selection changes.
                        val formatRoom = viewModel.mSelectedResult.value
                        val message = """
                            message
                            ${viewModel.buildingName.value.name}
                            ${viewModel.floorName.value.name}
                            ${viewModel.roomName.value.name}
                        """.trimIndent()
                        // Runs on every recomposition of this row and logs the three stored level
                        // names.
                        Logger2.log(message)
                        val buildingFloorNum = formatRoom.buildingFloorNum
                        // A null or blank buildingFloorNum shows the txt_tip4 hint in secondary
                        // colour. Otherwise the stored value shows in primary colour.
                        val roomNum = if (buildingFloorNum.isNullOrBlank()) stringResource(R.string.txt_tip4) else formatRoom.buildingFloorNum ?: ""
                        Text(
                            text = roomNum,
                            color = if (formatRoom.buildingFloorNum.isNullOrBlank()) AppColors.textSecondary else AppColors.textPrimary,
                            fontSize = 14.sp
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.icon_arrow),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 9.dp),
                            tint = AppColors.textSecondary
                        )
                    }
                }
            }
            Divider(modifier = Modifier.fillMaxWidth(), color = AppColors.divider, thickness = 1.dp)
            val commit = stringResource(R.string.txt_commit)
            // Submit stays disabled until the name has non-whitespace text and a room has been
            // picked. The identity chip is not part of this check.
            val canSubmit = viewModel.name.value.isNotBlank() &&
                    !viewModel.mSelectedResult.value.buildingFloorNum.isNullOrBlank()
            FullWidthShadowButton(
                modifier = Modifier.padding(top = 100.dp, bottom = 20.dp),
                text = commit,
                enabled = canSubmit
            ){
                Logger2.log("commit")
                // mode 0 adds a record; any other mode modifies one.
                if(mode == DEFAULT_TYPE){
                    viewModel.addRoomDoc()
                }else{
                    viewModel.modifyRoomDoc()
                }
            }
        }
    }

    /**
     * Four fixed chips in owner, member, tenant, cohabitant order. Each chip is identified only by
     * its localized label string.
     */
    @Composable
    fun LevelSelector() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            Divider(modifier = Modifier.fillMaxWidth(), color = AppColors.divider, thickness = 1.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.txt_room_level), color = AppColors.textPrimary, fontSize = 16.sp
                )
                Row(modifier = Modifier.wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
                    LevelItem(stringResource(R.string.txt_household_owner))
                    LevelItem(stringResource(R.string.txt_household_member))
                    LevelItem(stringResource(R.string.txt_household_tenant))
                    LevelItem(stringResource(R.string.txt_household_cohabitant))
                }
            }
        }
    }

    /**
     * Tapping writes this chip's label into mSelectedIdentity, so the previously matching chip
     * loses its highlight on the next recomposition. Tapping the chip that is already selected
     * leaves it selected.
     */
    @Composable
    fun LevelItem(text: String) {
        val isSelected = viewModel.mSelectedIdentity.value == text
        val borderColor = if (isSelected) AppColors.selected else AppColors.unselected
        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .width(50.dp)
                .height(26.dp)
                .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(13.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    viewModel.mSelectedIdentity.value = text
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = if (isSelected) AppColors.selected else AppColors.textSecondary,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * A divider followed by a padded ConstraintLayout. Both callers pass an empty supportingText,
     * and keyboardType stays Text in both.
     */
    @Composable
    fun InputField(
        state: MutableState<String>,
        label: String,
        supportingText: String = "",
        placeholder: String,
        keyboardType: KeyboardType = KeyboardType.Text,
        readOnly: Boolean = false
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            Divider(modifier = Modifier.fillMaxWidth(), color = AppColors.divider, thickness = 1.dp)
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 15.dp)
            )  {
                // ContentLayoutComposable gets the ConstraintLayout scope as its first argument
                // and returns a composable, which the trailing () invokes at once inside that
                // scope.
                ContentLayoutComposable(
                    this,
                    state,
                    label,
                    supportingText,
                    placeholder,
                    keyboardType,
                    readOnly
                )()
            }
        }

    }

    /**
     * A full-width text row that runs onItemClick on tap, with no ripple. The divider is left out
     * for the last item, so a list ends without a trailing line.
     */
    @Composable
    fun MenuItem(text: String, isLastItem: Boolean = false, onItemClick: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onItemClick()
                }, verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 15.dp, bottom = 15.dp),
                color = AppColors.textSecondary,
                fontSize = 14.sp
            )
            if (!isLastItem) {
                Divider(modifier = Modifier.fillMaxWidth(), color = AppColors.divider, thickness = 1.dp)
            }
        }
    }

    /**
     * Requests buildings once on entry, then shows one of three states. The error check comes
     * first, so an error hides any list still held. A list appears when mBuildingList has entries;
     * otherwise the no-data placeholder is shown.
     */
    @Composable
    fun BuildingListScreen(navController: NavHostController) {
        LaunchedEffect(key1 = Unit) {
            viewModel.getBuildingList()
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            // Back is routed to the activity's onBackPressed, not to navController.popBackStack.
            BackTitleBar(title = stringResource(R.string.txt_choose_building), onBackClick = {
                onBackPressed()
            })
            if(viewModel.getBuildingListError.value){
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .composed {
                            // composed lets the modifier read the keyboard controller and focus
                            // manager itself, giving this full-screen state the same
                            // tap-to-dismiss behaviour as the root.
                            val keyBoardController = LocalSoftwareKeyboardController.current
                            val focusManager = LocalFocusManager.current
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                keyBoardController?.hide()
                                focusManager.clearFocus()
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = painterResource(id = R.drawable.bg_publish_status_fail), contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .padding(top = 150.dp)
                            .size(150.dp, 132.dp))
                    Text(text = stringResource(R.string.txt_common_network_error),
                        modifier = Modifier.padding(top = 30.dp),
                        color = AppColors.textSecondary,
                        fontSize = 14.sp)
                }
            }else if (viewModel.mBuildingList.size > 0) {
                LazyColumn() {
                    // items receives only a count. Each row's content comes from
                    // BuildingListItems, which returns a composable applied to the item scope and
                    // index.
                    items(viewModel.mBuildingList.size) { index ->
                        BuildingListItems(this@AddRoomDocActivity, navController)(this, index)
                    }
                }
            }else{
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .composed {
                            val keyBoardController = LocalSoftwareKeyboardController.current
                            val focusManager = LocalFocusManager.current
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                keyBoardController?.hide()
                                focusManager.clearFocus()
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = painterResource(id = R.drawable.bg_publish_status_ing), contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .padding(top = 150.dp)
                            .size(150.dp, 132.dp))
                    Text(text = stringResource(R.string.txt_no_data),
                        modifier = Modifier.padding(top = 30.dp),
                        color = AppColors.textSecondary,
                        fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Loads room numbers on entry. Unlike the building screen, any non-error state shows a list,
     * and an empty result becomes a placeholder row under the header. The title reuses the
     * txt_choose_building string.
     */
    @Composable
    fun RoomListScreen(navController: NavHostController) {
        LaunchedEffect(key1 = Unit) {
            viewModel.getRoomNumList()
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            BackTitleBar(title = stringResource(R.string.txt_choose_building), onBackClick = {
                onBackPressed()
            })
            // Error takes precedence over any rooms already held in mRoomList.
            if(viewModel.getRoomListError.value){
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .composed {
                            val keyBoardController = LocalSoftwareKeyboardController.current
                            val focusManager = LocalFocusManager.current
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                keyBoardController?.hide()
                                focusManager.clearFocus()
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = painterResource(id = R.drawable.bg_publish_status_fail), contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .padding(top = 150.dp)
                            .size(150.dp, 132.dp))
                    Text(text = stringResource(R.string.txt_common_network_error),
                        modifier = Modifier.padding(top = 30.dp),
                        color = AppColors.textSecondary,
                        fontSize = 14.sp)
                }
            }else{
                LazyColumn() {
                    item{
                        // The building > floor header row always comes first, above any rooms.
                        AddRoomDocHeaderItem(this@AddRoomDocActivity)(this)
                    }
                    if (viewModel.mRoomList.size > 0) {
                        // Rows are built by RoomListItemContent, which receives the nav controller
                        // and returns a composable applied to the scope and index.
                        items(viewModel.mRoomList.size) { index ->
                            RoomListItemContent(this@AddRoomDocActivity, navController)(this, index)
                        }
                    }else{
                        item {
                            AddRoomEmptyPlaceholder(this@AddRoomDocActivity)(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads floors on entry. When there is no error, the first row is a header built by
     * BuildingNameHeader, followed by the floors or by a single empty-content row.
     */
    @Composable
    fun FloorListScreen(navController: NavHostController) {
        LaunchedEffect(key1 = Unit) {
            viewModel.getFloorList()
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            BackTitleBar(title = stringResource(R.string.txt_choose_building), onBackClick = {
                onBackPressed()
            })
            // Error takes precedence over any floors already held in mFloorList.
            if(viewModel.getFloorListError.value){
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .composed {
                            val keyBoardController = LocalSoftwareKeyboardController.current
                            val focusManager = LocalFocusManager.current
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                keyBoardController?.hide()
                                focusManager.clearFocus()
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = painterResource(id = R.drawable.bg_publish_status_fail), contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .padding(top = 150.dp)
                            .size(150.dp, 132.dp))
                    Text(text = stringResource(R.string.txt_common_network_error),
                        modifier = Modifier.padding(top = 30.dp),
                        color = AppColors.textSecondary,
                        fontSize = 14.sp)
                }
            } else {
                LazyColumn() {
                    item {
                        BuildingNameHeader(this@AddRoomDocActivity)(this)
                    }
                    if (viewModel.mFloorList.size > 0) {
                        // Rows are built by AddRoomDocFloorItems, which receives the nav
                        // controller and returns a composable applied to the scope and index.
                        items(viewModel.mFloorList.size) { index ->
                            AddRoomDocFloorItems(this@AddRoomDocActivity, navController)(this, index)
                        }
                    } else {
                        item {
                            AddRoomDocEmptyContent(this@AddRoomDocActivity)(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * addSuccess is checked during composition. Reading it subscribes the screen, so when it turns
     * true the next recomposition sets result code 1001 with an empty Intent and finishes. Further
     * recompositions before the activity closes repeat the same two calls.
     */
    @Composable
    fun AddRoomScreen(navController: NavHostController) {
        if(viewModel.addSuccess.value){
            setResult(1001, Intent())
            finish()
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            // title starts empty, so the bar shows no text until the launch effect in
            // NavHostContent assigns it.
            BackTitleBar(title = title, onBackClick = {
                onBackPressed()
            })
            RoomInfoForm(navController)
        }
    }

    /**
     * A plain field, not state. It is only read inside the submit click handler, so changing it
     * needs no recomposition. It holds 0 until the intent is read.
     */
    var mode = 0
    private var title by mutableStateOf("")
    /**
     * Scoped to the activity through viewModels, so all four routes read and write the same
     * instance, and it survives configuration changes.
     */
    val viewModel by viewModels<RoomDocViewModel>()

    /**
     * Content is an override from BaseActivity and is not called from this class. The shown
     * setContent only passes applySystemBarsContainer the background colour twice, with two true
     * flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            applySystemBarsContainer(true, AppColors.background, true, AppColors.background)
        }
    }

    companion object {
        /**
         * The type value for add mode, also used when the intent has no "type" extra.
         */
        private const val DEFAULT_TYPE = 0
    }
}
