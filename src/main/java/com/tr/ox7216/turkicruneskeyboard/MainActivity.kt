/*
 * Hosts a Compose screen for an input method: the activity pins the font scale, picks edge-to-edge
 * layout from a list of device models, and renders MainScreen inside the app theme. MainScreen
 * owns the shared UI state (selected page, language flag, three colours and two dialog flags) and
 * passes the same MutableState objects to the drawer and to the main content, so a change made in
 * one is seen by the others on the next recomposition. Colours and the first-launch flag live in
 * the "app_prefs" SharedPreferences file. MainScreen reads them once when its state is first
 * remembered, and ColorChanger and saveDialogShown write them back. Helper composables build the
 * cards, sliders and dialogs, and small activity methods launch system settings or view intents.
 */
package com.tr.ox7216.turkicruneskeyboard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.tr.ox7216.turkicruneskeyboard.ui.theme.TurkicKeyboardTheme
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    /**
     * Runs before onCreate and before any resources are resolved, so every string and dimension
     * this activity loads comes from a configuration whose fontScale is forced to 1.0, and the
     * system font-size setting never enlarges the app's text. The configuration is copied first so
     * the one held by newBase is left unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        val override = Configuration(newBase.resources.configuration)
        override.fontScale = 1.0f
        val context = newBase.createConfigurationContext(override)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only models matched by isFlatEdgedDevice get edge-to-edge drawing, where content extends
        // under the system bars. Every other device keeps the decor fitting the system windows, so
        // its content is laid out inside the bars.
        if (isFlatEdgedDevice()) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }
        // MaterialTheme typography used by StyledCard and InfoCard resolves from
        // TurkicKeyboardTheme because the whole tree is composed inside it.
        setContent {
            TurkicKeyboardTheme {
                MainScreen()
            }
        }
    }

    @Composable
    fun MainScreen() {
        // These states survive recomposition but not activity recreation. The page starts as the
        // string "Page 1", and the same state object goes to both DrawerContent and MainContent.
        val selectedPage = remember { mutableStateOf("Page 1") }
        // On a fresh install hasShownDialog returns false, so showDialog starts true. It stays
        // true until the "dialog_shown" flag has been saved.
        var showDialog by remember { mutableStateOf(!hasShownDialog()) }
        val showChangelogDialog = remember { mutableStateOf(false) }
        val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        val context = LocalContext.current

        val deviceLanguage = Locale.getDefault().language
        // isEnglish starts true for every default locale whose language code is not "tr". For
        // example, a device set to "de" starts in English and one set to "tr" starts in Turkish.
        // It is only a starting value, and later changes go through the state object.
        val isEnglish = remember { mutableStateOf(deviceLanguage != "tr") }

        // Initialize card and status bar colors
        val sharedPreferences = LocalContext.current.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The stored ints are read only inside remember, so later recompositions do not read them
        // again. If a key is missing, both colour keys fall back to the same ARGB constant and the
        // text colour falls back to white. The keys must match those written by ColorChanger.
        val statusbarColor = remember { mutableStateOf(Color(sharedPreferences.getInt("statusbar_color", 0xFF334CFF.toInt()))) }
        val cardColor = remember { mutableStateOf(Color(sharedPreferences.getInt("card_color", 0xFF334CFF.toInt()))) }
        val textColor = remember { mutableStateOf(Color(sharedPreferences.getInt("text_color", Color.White.toArgb()))) }

        // Set status bar color function
        val statusbarColorArgb = statusbarColor.value.toArgb()
        // The effect is keyed on the packed ARGB int rather than the Color, so it reruns only when
        // that int changes. It then writes the value straight to the window's status bar colour.
        LaunchedEffect(statusbarColorArgb) {
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = false // Ensure white icons
            window.statusBarColor = statusbarColorArgb
        }

        // Drawer and main content
        ModalNavigationDrawer(
            drawerContent = {
                DrawerContent(context, isEnglish, selectedPage, scope, drawerState)
            },
            drawerState = drawerState,
            content = {
                MainContent(isEnglish, textColor, scope, drawerState, context, statusbarColor, showChangelogDialog, cardColor, selectedPage)
            }
        )

        // First launch dialog
        if (showDialog) {
            // onDismiss is the only way to close this dialog. It persists the flag first and then
            // clears showDialog, so the dialog does not return on later launches.
            ShowFirstLaunchDialog(isEnglish.value, onDismiss = {
                // Mark that the dialog has been shown
                saveDialogShown()
                showDialog = false
            })
        }

        // The same state object is passed into MainContent as showChangelog, which is how the
        // dialog gets opened. Its own dismiss callback sets the state back to false.
        if (showChangelogDialog.value) {
            ShowChangelogDialog(isEnglish.value, onDismiss = { showChangelogDialog.value = false })
        }
    }

    /**
     * The screen inside the drawer: a top bar with the menu, language and keyboard settings
     * buttons in the chosen colours, above the info card and the selected page.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MainContent(
        isEnglish: MutableState<Boolean>,
        textColor: MutableState<Color>,
        scope: CoroutineScope,
        drawerState: DrawerState,
        context: Context,
        statusbarColor: MutableState<Color>,
        showChangelog: MutableState<Boolean>,
        cardColor: MutableState<Color>,
        selectedPage: MutableState<String>,
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(context.getString(R.string.app_name)) },
                    navigationIcon = {
                        IconButton(onClick = { scope.launch { drawerState.open() } }) {
                            Icon(Icons.Filled.Menu, contentDescription = "Menu")
                        }
                    },
                    actions = {
                        TextButton(onClick = ToggleLanguageAction(isEnglish)) {
                            LanguageLabel(isEnglish, textColor)
                        }
                        IconButton(onClick = { openKeyboardSettings() }) {
                            Icon(Icons.Filled.Settings, contentDescription = "Keyboard Settings")
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = statusbarColor.value,
                        titleContentColor = textColor.value,
                        navigationIconContentColor = textColor.value,
                        actionIconContentColor = textColor.value
                    )
                )
            }
        ) { innerPadding ->
            MainScreenContent(this, showChangelog, cardColor, textColor, selectedPage, isEnglish, statusbarColor, innerPadding)
        }
    }

    /**
     * Shows one RGB slider group for each of the three colours, plus a reset button. Each slider
     * move first calls the caller's callback to update state, then writes the new value under the
     * key that MainScreen reads. The change is visible immediately and is restored on the next
     * start. A write happens on every drag step, each one through apply().
     */
    @Composable
    fun ColorChanger(
        statusbarColor: Color,
        cardColor: Color,
        textColor: Color,
        onStatusbarColorChange: (Color) -> Unit,
        onCardColorChange: (Color) -> Unit,
        onTextColorChange: (Color) -> Unit,
    ) {
        // Default colors
        val defaultStatusbarColor = Color(0xFF334CFF)
        // These reset values equal the fallbacks MainScreen uses when a key is absent.
        val defaultCardColor = Color(0xFF334CFF)
        val defaultTextColor = Color.White

        val sharedPreferences = LocalContext.current.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("Change Status Bar Color:")
            ColorSlider(
                color = statusbarColor,
                onColorChange = { newColor -> onStatusbarColorChange(newColor); saveColorToPrefs(sharedPreferences, "statusbar_color", newColor) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text("Change Card Color:")
            ColorSlider(
                color = cardColor,
                onColorChange = { newColor -> onCardColorChange(newColor); saveColorToPrefs(sharedPreferences, "card_color", newColor) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text("Change Text Color:")
            ColorSlider(
                color = textColor,
                onColorChange = { newColor -> onTextColorChange(newColor); saveColorToPrefs(sharedPreferences, "text_color", newColor) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Reset writes all three keys, so afterwards the stored values match the fallbacks,
            // and a later start shows the same colours as a fresh install.
            TextButton(
                onClick = {
                    onStatusbarColorChange(defaultStatusbarColor)
                    onCardColorChange(defaultCardColor)
                    onTextColorChange(defaultTextColor)
                    saveColorToPrefs(sharedPreferences, "statusbar_color", defaultStatusbarColor)
                    saveColorToPrefs(sharedPreferences, "card_color", defaultCardColor)
                    saveColorToPrefs(sharedPreferences, "text_color", defaultTextColor)
                }
            ) {
                Text("Reset to Default")
            }
        }
    }

    /**
     * Stores the colour as a packed ARGB int from toArgb, the form MainScreen turns back into a
     * Color with Color(Int). apply() updates the in-memory preferences at once and writes to disk
     * in the background.
     */
    private fun saveColorToPrefs(prefs: SharedPreferences, key: String, color: Color) {
        prefs.edit().putInt(key, color.toArgb()).apply()
    }

    @Composable
    fun ColorSlider(
        color: Color,
        onColorChange: (Color) -> Unit,
    ) {
        // Each channel is shown as a 0..255 integer by truncation. For example, red 0.5 gives
        // 127.5, which is shown as 127.
        val red = (color.red * 255).toInt()
        val green = (color.green * 255).toInt()
        val blue = (color.blue * 255).toInt()

        Column(
            modifier = Modifier
        ) {
            Text("Red: $red")
            // The slider position comes from the truncated integer, so it snaps to the nearest
            // lower step of 1/255. Color(r, g, b) uses full alpha, so any alpha in the incoming
            // colour is dropped.
            Slider(value = red / 255f, onValueChange = { onColorChange(Color(it, color.green, color.blue)) }, valueRange = 0f..1f)

            Text("Green: $green")
            // Each slider takes the other two channels straight from color as floats, not from the
            // truncated integers, so moving one slider leaves the other channels exactly as they
            // were.
            Slider(value = green / 255f, onValueChange = { onColorChange(Color(color.red, it, color.blue)) }, valueRange = 0f..1f)

            Text("Blue: $blue")
            Slider(value = blue / 255f, onValueChange = { onColorChange(Color(color.red, color.green, it)) }, valueRange = 0f..1f)
        }
    }

    /**
     * A card that can show a title, a large image and a small icon above centred body text.
     * Clicking is enabled only when onClick is given.
     */
    @Composable
    fun StyledCard(
        modifier: Modifier = Modifier,
        title: String? = null,
        content: String,
        imageResId: Int? = null,
        iconResId: Int? = null,
        contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
        cardColor: Color,
        textColor: Color,
        onClick: (() -> Unit)? = null, // Optional onClick callback
    ) {
        val scrollState = rememberScrollState()
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp).let {
                    // clickable is applied after both paddings, so the 12dp outer margins are not
                    // part of the touch target. Cards without onClick get no click handling or
                    // ripple at all.
                    if (onClick != null) it.clickable(onClick = onClick)
                    else it
                },
            colors = CardDefaults.cardColors(
                containerColor = cardColor
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
        ) {
            // The content scrolls vertically inside the card, so text longer than a fixed-size
            // card stays reachable. The scroll state is remembered separately for each card
            // instance.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(vertical = 8.dp, horizontal = 8.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = contentAlignment
            ) {
                if (title != null) {
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontStyle = FontStyle.Italic,
                            fontWeight = FontWeight.Bold
                        ),
                        color = textColor
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // When both ids are present, the image is drawn above the icon and a single 12dp
                // spacer follows them. With neither id, no spacer is added.
                if (imageResId != null || iconResId != null) {
                    imageResId?.let {
                        Image(
                            painter = painterResource(id = imageResId),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(128.dp)
                                .padding(horizontal = 16.dp),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center
                        )
                    }
                    iconResId?.let {
                        Image(
                            painter = painterResource(id = iconResId),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(64.dp)
                                .padding(horizontal = 8.dp, vertical = 12.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }

                //Render text content (may include newlines for proper line breaks)
                Text(
                    text = content,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = textColor
                )
            }
        }
    }

    /**
     * Reads the package and Build values on every composition and lists them as lines of text in
     * the shared colours.
     */
    @Composable
    fun InfoCard(cardColor: Color, textColor: Color) {
        val packageManager = LocalContext.current.packageManager
        val packageInfo = packageManager.getPackageInfo(LocalContext.current.packageName, 0)
        val applicationName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(LocalContext.current.packageName, 0)).toString()
        val deviceModel = Build.MODEL
        val appVersion = packageInfo.versionName
        val androidVersion = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT
        val manufacturer = Build.BRAND
        val chipset = Build.HARDWARE

        val drawable = packageManager.getApplicationIcon(LocalContext.current.packageName)
        // The app icon drawable is cast to BitmapDrawable and its bitmap is wrapped as an
        // ImageBitmap. remember has no keys here, so this conversion runs once and the result is
        // kept while InfoCard stays in the composition.
        val bitmap = remember {
            (drawable as BitmapDrawable).bitmap.asImageBitmap()
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp),
            colors = CardDefaults.cardColors(
                containerColor = cardColor
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        bitmap = bitmap,
                        contentDescription = "App Icon",
                        modifier = Modifier
                            .size(32.dp)
                            .padding(end = 8.dp)
                    )
                    Text(
                        text = applicationName,
                        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = textColor
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = "App Version: $appVersion", style = MaterialTheme.typography.bodyLarge, color = textColor)
                Text(text = "Device Model: $deviceModel", style = MaterialTheme.typography.bodyLarge, color = textColor)
                Text(text = "Android Version: $androidVersion", style = MaterialTheme.typography.bodyLarge, color = textColor)
                Text(text = "SDK Version: $sdkVersion", style = MaterialTheme.typography.bodyLarge, color = textColor)
                Text(text = "Device brand: $manufacturer", style = MaterialTheme.typography.bodyLarge, color = textColor)
                Text(text = "Device chipset: $chipset", style = MaterialTheme.typography.bodyLarge, color = textColor)
            }
        }
    }

    /**
     * ACTION_INPUT_METHOD_SETTINGS opens the system screen where input methods are enabled, which
     * is the step the first-launch dialog asks the user to take.
     */
    fun openKeyboardSettings() {
        val intent = Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS)
        startActivity(intent)
    }

    @Composable
    fun ShowFirstLaunchDialog(isEnglish: Boolean, onDismiss: () -> Unit) {
        // onDismissRequest is empty, so back and outside taps do nothing, and the button is the
        // only exit. The button only calls onDismiss and does not open settings itself.
        AlertDialog(
            onDismissRequest = {},  // Clicking outside does not dismiss the dialog
            confirmButton = {
                TextButton(onClick = onDismiss) {
                    Text(text = if (isEnglish) "Activate" else "Etkinleştir")
                }
            },
            title = {
                Text(text = if (isEnglish) "Activate the Keyboard" else "Klavyeyi Etkinleştirin")
            },
            text = {
                Text(text = if (isEnglish) "To use the keyboard, go to the settings and enable it." else "Klavyeyi kullanmak için ayarlara gidin ve etkinleştirin.")
            },
        )
    }

    /**
     * Writes to the same file and key that hasShownDialog reads. Because apply() updates the
     * in-memory copy at once, a read later in the same process already sees true.
     */
    private fun saveDialogShown() {
        val sharedPreferences: SharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("dialog_shown", true)
        editor.apply()
    }

    private fun hasShownDialog(): Boolean {
        val sharedPreferences: SharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("dialog_shown", false)
    }

    private fun isFlatEdgedDevice(): Boolean {
        val model = Build.MODEL
        val flatEdgedModels = listOf(
            "SM-S928B",
            "XQ-BC72", "XQ-CT72", "XQ-DQ72", "XQ-BQ72", "XQ-CQ72",
            "XQ-DQ54", "XQ-BT52", "XQ-CC54", "XQ-DC54"
            // Add other flat-edged models here
        )
        // Matches by case-insensitive substring. For example, a Build.MODEL of "sm-s928b", or any
        // longer model string that contains an entry, returns true. Models not in the list return
        // false.
        return flatEdgedModels.any { model.contains(it, ignoreCase = true) }
    }

    /**
     * Lays out two rows of two clickable cards. Each card only calls the callback it is given, so
     * the caller decides where each tap leads. The labels switch on isEnglish.
     */
    @Composable
    fun Page4Content(cardColor: Color, textColor: Color, isEnglish: Boolean, onTelegramClick: () -> Unit, onChangelogClick: () -> Unit, onGithubClick: () -> Unit, onBlumClick: () -> Unit,) {
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // First row of cards
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) on both cards in a row gives them equal shares of the width left
                // after the 16dp spacer. size(220.dp) then requests a 220dp box within that share.
                StyledCard(
                    content = if (isEnglish) "Telegram Chat" else "Telegram'ı aç",
                    iconResId = R.drawable.ic_telegram,
                    modifier = Modifier
                        .weight(1f)
                        .size(220.dp),
                    cardColor = cardColor,
                    textColor = textColor,
                    onClick = onTelegramClick
                )
                Spacer(modifier = Modifier.width(16.dp))
                StyledCard(
                    content = if (isEnglish) "Changelog" else "Sürüm notları",
                    iconResId = R.drawable.ic_changelog,
                    modifier = Modifier
                        .weight(1f)
                        .size(220.dp),
                    cardColor = cardColor,
                    textColor = textColor,
                    onClick = onChangelogClick
                )
            }

            // Second row of cards
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                StyledCard(
                    content = if (isEnglish) "Open Github" else "Github'u aç",
                    iconResId = R.drawable.ic_github,
                    modifier = Modifier
                        .weight(1f)
                        .size(220.dp),
                    cardColor = cardColor,
                    textColor = textColor,
                    onClick = onGithubClick
                )
                Spacer(modifier = Modifier.width(16.dp))
                StyledCard(
                    content = if (isEnglish) "Join Blum" else "Blum'a katıl",
                    iconResId = R.drawable.ic_blum,
                    modifier = Modifier
                        .weight(1f)
                        .size(220.dp),
                    cardColor = cardColor,
                    textColor = textColor,
                    onClick = onBlumClick
                )
            }
        }
    }

    /**
     * Each of these three methods fires ACTION_VIEW on a fixed URI and leaves the choice of
     * handling app to the system.
     */
    fun openTelegram() {
        val uri = Uri.parse("https://t.me/example_channel")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun openGithub() {
        val uri = Uri.parse("https://github.com/example-user/example-repo")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun openBlum() {
        val uri = Uri.parse("https://t.me/blum/app?startapp=ref_PLACEHOLDER")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Picks one of two hard-coded texts by isEnglish. Unlike the first-launch dialog, both the
     * button and a back press or outside tap call onDismiss and close it.
     */
    @Composable
    fun ShowChangelogDialog(isEnglish: Boolean, onDismiss: () -> Unit) {
        // trimIndent drops the blank first and last lines and removes the indent common to the
        // non-blank lines, so the text starts flush left in the dialog.
        val changelogTextEn = """
                Version: 1.1
                                
                5 February 2025:
                - Fixed sentence structures
                - Updated language context
                - Support for Android 15
                         
                Initial release:
                21 October 2024
                              
                27 September 2024:
                - Fixed wrong spellings
                - Improved page layouts
                - Added App icon

                7 September 2024:
                - Added About
                - Added Changelog
                - Added License

                3 September 2024:
                - Added UI color customization feature
                - Fixed minor bugs

                2 September 2024:
                - Made a few adjustments on Info card
                - Fixed visual bugs on letters page
                - Added settings button with toast to open keyboard settings.
                - Added Reading and Writing rules 

                1 September 2024:
                - Added Pop-up message when opening the App for the first time

                31 August 2024:
                - Added System language detector
                - Added Translate toggle button
                - Added Pages 2, 3, 4, 5
                - Added Cards
                - Added scrolling support within cards
                - Added Alphabet introduction
                - Added letters page

                30 August 2024:
                - Added a header
                - Added Info card
                - Added Modal drawer
                - Added settings button in header

                29 August 2024:
                - Fixed unable to delete highlighted text
                - Added and sorted the letters
                - Finished keyboard layout and letters

                28 August 2024:
                - Finished prototype keyboard

                27 August 2024:
                - Created keyboard UI
                - Added keys and handlers
                - Created Turkic Runes list

                26 August 2024:
                - Created the base App

            """.trimIndent()

        val changelogTextTr = """
                Sürüm: 1.1
                             
                5 Şubat 2025:
                - Cümle yapıları geliştirildi
                - Dil bağlamı güncellendi
                - Android 15 desteği eklendi
                                
                Ilk sürüm:
                21 Ekim 2024

                27 Eylül 2024:
                - Yazım hataları düzeltildi
                - Sayfa düzeni geliştirildi
                - Uygulama simgesi eklendi

                7 Eylül 2024:
                - Dair sayfası eklendi
                - Sürüm notları eklendi
                - Lisans eklendi

                3 Eylül 2024:
                - UI renk özelleştirme özelliği eklendi
                - Küçük hatalar düzeltildi

                2 Eylül 2024:
                - Bilgi kartında birkaç ayarlama yapıldı
                - Harfler sayfasındaki görsel hatalar düzeltildi
                - Klavye ayarlarını açmak için ayarlar butonu ve toast bildirimi eklendi
                - Okuma ve Yazım kuralları eklendi

                1 Eylül 2024:
                - Uygulamayı ilk kez açarken mesaj eklendi

                31 Ağustos 2024:
                - Sistem dili dedektörü eklendi
                - Çeviri düğmesi eklendi
                - Sayfalar 2, 3, 4, 5 eklendi
                - Kartlar eklendi
                - Kartlar içinde kaydırma desteği eklendi
                - Alfabe tanıtımı eklendi
                - Harfler sayfası eklendi

                30 Ağustos 2024:
                - Başlık eklendi
                - Bilgi kartı eklendi
                - Modal paneli eklendi
                - Başlığa ayarlar düğmesi eklendi

                29 Ağustos 2024:
                - Vurgulanan metni silememe düzeltildi
                - Harfler eklendi ve sıralandı
                - Klavye düzeni ve harfler tamamlandı

                28 Ağustos 2024:
                - Tamamlanmış prototip klavye

                27 Ağustos 2024:
                - Klavye UI'si oluşturuldu
                - Tuşlar ve işleyiciler eklendi
                - Damgalar listesi oluşturuldu

                26 Ağustos 2024:
                - Temel Uygulama oluşturuldu

            """.trimIndent()

        val changelogText = if (isEnglish) changelogTextEn else changelogTextTr

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onDismiss) {
                    Text(text = if (isEnglish) "Close" else "Kapat")
                }
            },
            title = {
                Text(text = if (isEnglish) "Changelog" else "Sürüm notları")
            },
            text = {
                Text(text = changelogText)
            },
        )
    }

    /**
     * Renders MainScreen inside the app theme for the IDE preview.
     */
    @Preview(showBackground = true)
    @Composable
    fun MainScreenPreview() {
        TurkicKeyboardTheme {
            MainScreen()
        }
    }
}
