/*
 * Defines the single screen of a Kawa-based components app: a web viewer inside one arrangement, a
 * splash arrangement holding a second web viewer, a footer row of five images that each load a
 * page when clicked, and two clocks. run(CallContext) declares every screen property, component,
 * handler and event in one of two ways. When the REPL flag is set it applies them at once through
 * the runtime; otherwise it queues them in four lists that $define later drains in a fixed order.
 * Components and handlers are bound by name in the form environment, where dispatchEvent and
 * dispatchGenericEvent find them when events arrive.
 */
package com.cynetro.kamar_alsham2626.Firebase;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Acts both as the Android form and as the Kawa module body. run() holds the module's top-level
 * code and $define turns the queued declarations into live components.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static creator procedures filled in by the constructor. Each ...ReplCreator is passed to
     * runtime.addComponentWithinRepl in REPL mode, and each plain creator is queued through
     * addToComponents as that component's init thunk. Because the constructor assigns them,
     * building a second Screen1 replaces the procedures of the first.
     */
    public static ModuleMethod clock1ComponentCreator = null;
    public static ModuleMethod image5ReplCreator = null;
    public static ModuleMethod clockSplashReplCreator = null;
    public static ModuleMethod image5ComponentCreator = null;
    public static ModuleMethod clockSplashComponentCreator = null;
    public static ModuleMethod image4ReplCreator = null;
    public static ModuleMethod verticalArrangement1ReplCreator = null;
    public static ModuleMethod image4ComponentCreator = null;
    public static ModuleMethod image3ReplCreator = null;
    public static ModuleMethod verticalArrangement1Creator = null;
    public static ModuleMethod webView1ReplCreator = null;
    public static ModuleMethod image3ComponentCreator = null;
    /**
     * Queued by $define under *the-null-value*, and applied there to produce that global's value.
     */
    public static ModuleMethod nullValueInitProcedure = null;
    public static ModuleMethod webView1Creator = null;
    /**
     * Queued by run() as the value thunk for g$back_pressed when not in the REPL, and applied in
     * $define's global-variable pass.
     */
    public static ModuleMethod globalVarInitProcedure = null;
    public static ModuleMethod splashArrangementReplCreator = null;
    public static ModuleMethod image2ReplCreator = null;
    public static ModuleMethod splashArrangementCreator = null;
    public static ModuleMethod image2ComponentCreator = null;
    public static ModuleMethod webViewerGifReplCreator = null;
    public static ModuleMethod webViewerGifCreator = null;
    public static ModuleMethod image1ReplCreator = null;
    public static ModuleMethod footerContainerReplCreator = null;
    public static ModuleMethod footerContainerCreator = null;
    public static ModuleMethod image1ComponentCreator = null;
    public static ModuleMethod horizontalArrangement1ReplCreator = null;
    public static ModuleMethod clock1ReplCreator = null;
    public static ModuleMethod horizontalArrangement1Creator = null;
    /**
     * Wrapped in a Promise and queued as a do-after-creation thunk, so $define sets the screen
     * properties before it creates any component.
     */
    public static ModuleMethod formPropertiesProcedure = null;
    /**
     * Interned symbols used as keys in the form and global environments and as component,
     * property, method and type names for the runtime calls.
     */
    public static final SimpleSymbol lookupHandlerSymbol;
    public static final SimpleSymbol dispatchGenericEventSymbol;
    public static final SimpleSymbol dispatchEventSymbol;
    public static final SimpleSymbol sendErrorSymbol;
    public static final SimpleSymbol addToFormDoAfterCreationSymbol;
    public static final SimpleSymbol addToGlobalVarsSymbol;
    public static final SimpleSymbol addToComponentsSymbol;
    public static final SimpleSymbol addToEventsSymbol;
    public static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    public static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    public static final SimpleSymbol lookupInFormEnvironmentSymbol;
    public static final SimpleSymbol addToFormEnvironmentSymbol;
    public static final SimpleSymbol androidLogFormSymbol;
    public static final SimpleSymbol getSimpleNameSymbol;
    /**
     * Key under which ClockSplash$Timer is stored in the form environment; the other ...$Timer and
     * ...$Click symbols play the same role for their handlers.
     */
    public static final SimpleSymbol clockSplashTimerSymbol;
    public static final SimpleSymbol textSymbol;
    /**
     * A one-element list holding the text type symbol, tagged with a source position.
     * ClockSplash$Timer passes it to callComponentMethod as the argument-type list for GoToUrl's
     * single URL argument, and the ...ClickPosition lists serve the image handlers the same way.
     */
    public static final PairWithPosition homePagePosition;
    /**
     * Fully qualified class name that $define hands to Invoke.make to instantiate the component.
     * The ...ReplType twin carries the same name for the REPL path.
     */
    public static final FString clockSplashType;
    public static final IntNum clockSplashInterval;
    public static final FString clockSplashReplType;
    public static final SimpleSymbol timerSymbol;
    public static final SimpleSymbol clock1TimerSymbol;
    public static final FString clock1Type;
    public static final IntNum clock1Interval;
    public static final SimpleSymbol timerIntervalProperty;
    public static final SimpleSymbol timerAlwaysFiresSymbol;
    public static final FString clock1ReplType;
    public static final SimpleSymbol image1ClickSymbol;
    public static final PairWithPosition image1ClickPosition;
    public static final FString image1Type;
    public static final IntNum image1Width;
    public static final IntNum zero;
    public static final SimpleSymbol rotationAngleSymbol;
    public static final FString image1ReplType;
    public static final SimpleSymbol image2ClickSymbol;
    public static final PairWithPosition image2ClickPosition;
    public static final FString image2Type;
    public static final IntNum image2Width;
    public static final FString image2ReplType;
    public static final SimpleSymbol image3ClickSymbol;
    public static final PairWithPosition image3ClickPosition;
    public static final FString image3Type;
    public static final IntNum image3Width;
    public static final FString image3ReplType;
    public static final SimpleSymbol image4ClickSymbol;
    public static final PairWithPosition image4ClickPosition;
    public static final FString image4Type;
    public static final IntNum image4Width;
    public static final FString image4ReplType;
    /**
     * Event name shared by all five image registrations; it is paired with each image's name
     * symbol in events$Mnto$Mnregister.
     */
    public static final SimpleSymbol clickSymbol;
    public static final SimpleSymbol image5ClickSymbol;
    public static final SimpleSymbol image4Name;
    public static final SimpleSymbol image3Name;
    public static final SimpleSymbol image2Name;
    public static final PairWithPosition favoritesUrlPosition;
    public static final SimpleSymbol goToUrlSymbol;
    public static final SimpleSymbol image1Name;
    public static final FString image5Type;
    public static final IntNum image5Width;
    public static final SimpleSymbol scalePictureToFitProperty;
    public static final SimpleSymbol pictureSymbol;
    public static final SimpleSymbol clickableProperty;
    public static final SimpleSymbol image5Name;
    public static final FString image5ReplType;
    public static final FString horizontalArrangement1Type;
    public static final IntNum horizontalArrangement1Size;
    public static final IntNum verticalAlignCenter;
    public static final SimpleSymbol alignVerticalSymbol;
    public static final SimpleSymbol horizontalArrangement1Symbol;
    public static final FString horizontalArrangement1ReplType;
    public static final FString footerContainerType;
    public static final FString footerContainerReplType;
    public static final FString webViewerGifType;
    public static final SimpleSymbol webViewerGifSymbol;
    public static final FString webViewerGifReplType;
    public static final FString splashArrangementType;
    public static final FString splashArrangementReplType;
    public static final FString webView1Type;
    public static final FString webView1ReplType;
    public static final FString verticalArrangement1Type;
    public static final SimpleSymbol widthProperty;
    public static final SimpleSymbol paddingProperty;
    public static final SimpleSymbol marginProperty;
    public static final IntNum fillParent;
    public static final SimpleSymbol heightProperty;
    public static final FString verticalArrangement1ReplType;
    public static final SimpleSymbol backPressedSymbol;
    public static final SimpleSymbol screen1BackPressedSymbol;
    public static final SimpleSymbol clock1Symbol;
    /**
     * Argument-type list (any any) for the two-argument yail-equal? call in Screen1$BackPressed;
     * notEqualArgTypes serves yail-not-equal? the same way.
     */
    public static final PairWithPosition equalArgTypes;
    public static final SimpleSymbol goBackSymbol;
    public static final PairWithPosition notEqualArgTypes;
    public static final SimpleSymbol homeUrlSymbol;
    public static final SimpleSymbol currentUrlSymbol;
    public static final SimpleSymbol webView1Symbol;
    public static final SimpleSymbol initializeSymbol;
    public static final SimpleSymbol screen1InitializeSymbol;
    public static final SimpleSymbol timerEnabledSymbol;
    public static final SimpleSymbol clockSplashSymbol;
    public static final SimpleSymbol verticalArrangement1Symbol;
    public static final SimpleSymbol footerContainerSymbol;
    public static final SimpleSymbol visibleSymbol;
    public static final SimpleSymbol splashArrangementSymbol;
    /**
     * Form property names that run() sets on Screen1, either directly in the REPL or through the
     * forced form-properties promise.
     */
    public static final SimpleSymbol titleVisibleSymbol;
    public static final SimpleSymbol titleSymbol;
    public static final SimpleSymbol splashEnabledSymbol;
    public static final SimpleSymbol sizingSymbol;
    public static final SimpleSymbol showListsAsJsonSymbol;
    public static final SimpleSymbol showAboutInMenuSymbol;
    public static final SimpleSymbol screenOrientationSymbol;
    public static final SimpleSymbol packageNameSymbol;
    public static final SimpleSymbol minSdkVersionSymbol;
    public static final SimpleSymbol iconSymbol;
    public static final SimpleSymbol clearTextEnabledSymbol;
    public static final SimpleSymbol appNameSymbol;
    /**
     * Type names given to setAndCoerceProperty$Ex so that each value is coerced to a number or a
     * boolean before it is assigned.
     */
    public static final SimpleSymbol numberType;
    public static final IntNum alignHorizontalCenter;
    public static final SimpleSymbol alignHorizontalSymbol;
    public static final SimpleSymbol booleanType;
    public static final SimpleSymbol actionBarSymbol;
    public static final SimpleSymbol aboutScreenSymbol;
    /**
     * Name of the screen's only global variable. It is bound through the global-vars queue at
     * start-up and rebound by the back-button and Clock1 handlers.
     */
    public static final SimpleSymbol backPressedGlobalSymbol;
    public static final SimpleSymbol nullValueSymbol;
    public static final SimpleSymbol getMessageSymbol;
    public static final SimpleSymbol screen1NameSymbol;
    /**
     * Set to FALSE at the start of run(CallContext).
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields. run() sets each to null, and $define fills each one by reflection using
     * the component's name symbol. Each field name must therefore match the symbol given to
     * addToComponents exactly, as Web_View1 does.
     */
    public Clock Clock1;
    public Clock ClockSplash;
    public VerticalArrangement Footer_Container;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Image Image1;
    public Image Image2;
    public Image Image3;
    public Image Image4;
    public Image Image5;
    public VerticalArrangement Splash_Arrangement;
    public VerticalArrangement Vertical_Arrangement1;
    public WebViewer Web_View1;
    public WebViewer Web_Viewer_GIF;
    /**
     * Entries of (container-name type component-name init-thunk), consed newest first. $define
     * reverses this list so that components are built in declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component-name . event-name) that $define registers for delegation, in list order,
     * which is the reverse of the order they were queued.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises forced by $define, after reversal, before any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, the name Screen1 and handler names to their objects. dispatchEvent
     * depends on these bindings to route events.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Entries of (variable-name value-thunk) that $define evaluates in declaration order into
     * global$Mnvar$Mnenvironment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Kawa procedure wrappers around this form's methods. The integer passed with each one selects
     * which method the frame invokes when the procedure is applied.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod Image5$Click;
    public final ModuleMethod Image4$Click;
    public final ModuleMethod Image3$Click;
    public final ModuleMethod Image2$Click;
    public final ModuleMethod Image1$Click;
    public final ModuleMethod Clock1$Timer;
    public final ModuleMethod ClockSplash$Timer;

    static {
        // Runs once at class load. misc.string$To$Symbol interns each name, so symbols built later
        // at runtime from the same text, as dispatchEvent does, find the same environment
        // bindings.
        SimpleSymbol anySymbol = misc.string$To$Symbol("any");
        lookupHandlerSymbol = misc.string$To$Symbol("lookup-handler");
        dispatchGenericEventSymbol = misc.string$To$Symbol("dispatchGenericEvent");
        dispatchEventSymbol = misc.string$To$Symbol("dispatchEvent");
        sendErrorSymbol = misc.string$To$Symbol("send-error");
        addToFormDoAfterCreationSymbol = misc.string$To$Symbol("add-to-form-do-after-creation");
        addToGlobalVarsSymbol = misc.string$To$Symbol("add-to-global-vars");
        addToComponentsSymbol = misc.string$To$Symbol("add-to-components");
        addToEventsSymbol = misc.string$To$Symbol("add-to-events");
        addToGlobalVarEnvironmentSymbol = misc.string$To$Symbol("add-to-global-var-environment");
        isBoundInFormEnvironmentSymbol = misc.string$To$Symbol("is-bound-in-form-environment");
        lookupInFormEnvironmentSymbol = misc.string$To$Symbol("lookup-in-form-environment");
        addToFormEnvironmentSymbol = misc.string$To$Symbol("add-to-form-environment");
        androidLogFormSymbol = misc.string$To$Symbol("android-log-form");
        getSimpleNameSymbol = misc.string$To$Symbol("get-simple-name");
        clockSplashTimerSymbol = misc.string$To$Symbol("ClockSplash$Timer");
        textSymbol = misc.string$To$Symbol("text");
        // Shared empty tail for the one- and two-element type lists built below.
        LList list = LList.Empty;
        homePagePosition = PairWithPosition.make(textSymbol, list,
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                975080);
        clockSplashType = new FString("com.google.appinventor.components.runtime.Clock");
        clockSplashInterval = IntNum.make(4000);
        clockSplashReplType = new FString("com.google.appinventor.components.runtime.Clock");
        timerSymbol = misc.string$To$Symbol("Timer");
        clock1TimerSymbol = misc.string$To$Symbol("Clock1$Timer");
        clock1Type = new FString("com.google.appinventor.components.runtime.Clock");
        clock1Interval = IntNum.make(2000);
        timerIntervalProperty = misc.string$To$Symbol("TimerInterval");
        timerAlwaysFiresSymbol = misc.string$To$Symbol("TimerAlwaysFires");
        clock1ReplType = new FString("com.google.appinventor.components.runtime.Clock");
        image1ClickSymbol = misc.string$To$Symbol("Image1$Click");
        image1ClickPosition = PairWithPosition.make(textSymbol, list,
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                876703);
        image1Type = new FString("com.google.appinventor.components.runtime.Image");
        image1Width = IntNum.make(-1020);
        zero = IntNum.make(0);
        rotationAngleSymbol = misc.string$To$Symbol("RotationAngle");
        image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
        image2ClickSymbol = misc.string$To$Symbol("Image2$Click");
        image2ClickPosition = PairWithPosition.make(textSymbol, list,
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                790695);
        image2Type = new FString("com.google.appinventor.components.runtime.Image");
        image2Width = IntNum.make(-1020);
        image2ReplType = new FString("com.google.appinventor.components.runtime.Image");
        image3ClickSymbol = misc.string$To$Symbol("Image3$Click");
        image3ClickPosition = PairWithPosition.make(textSymbol, list,
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                712869);
        image3Type = new FString("com.google.appinventor.components.runtime.Image");
        image3Width = IntNum.make(-1020);
        image3ReplType = new FString("com.google.appinventor.components.runtime.Image");
        image4ClickSymbol = misc.string$To$Symbol("Image4$Click");
        image4ClickPosition = PairWithPosition.make(textSymbol, list,
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                635043);
        image4Type = new FString("com.google.appinventor.components.runtime.Image");
        image4Width = IntNum.make(-1020);
        image4ReplType = new FString("com.google.appinventor.components.runtime.Image");
        clickSymbol = misc.string$To$Symbol("Click");
        image5ClickSymbol = misc.string$To$Symbol("Image5$Click");
        image4Name = misc.string$To$Symbol("Image4");
        image3Name = misc.string$To$Symbol("Image3");
        image2Name = misc.string$To$Symbol("Image2");
        favoritesUrlPosition = PairWithPosition.make(textSymbol, list,
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                557224);
        goToUrlSymbol = misc.string$To$Symbol("GoToUrl");
        image1Name = misc.string$To$Symbol("Image1");
        image5Type = new FString("com.google.appinventor.components.runtime.Image");
        image5Width = IntNum.make(-1020);
        scalePictureToFitProperty = misc.string$To$Symbol("ScalePictureToFit");
        pictureSymbol = misc.string$To$Symbol("Picture");
        clickableProperty = misc.string$To$Symbol("Clickable");
        image5Name = misc.string$To$Symbol("Image5");
        image5ReplType = new FString("com.google.appinventor.components.runtime.Image");
        horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
        horizontalArrangement1Size = IntNum.make(-1013);
        verticalAlignCenter = IntNum.make(2);
        alignVerticalSymbol = misc.string$To$Symbol("AlignVertical");
        horizontalArrangement1Symbol = misc.string$To$Symbol("Horizontal_Arrangement1");
        horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
        footerContainerType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
        footerContainerReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
        webViewerGifType = new FString("com.google.appinventor.components.runtime.WebViewer");
        webViewerGifSymbol = misc.string$To$Symbol("Web_Viewer_GIF");
        webViewerGifReplType = new FString("com.google.appinventor.components.runtime.WebViewer");
        splashArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
        splashArrangementReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
        webView1Type = new FString("com.google.appinventor.components.runtime.WebViewer");
        webView1ReplType = new FString("com.google.appinventor.components.runtime.WebViewer");
        verticalArrangement1Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
        widthProperty = misc.string$To$Symbol("Width");
        paddingProperty = misc.string$To$Symbol("HeihPadding");
        marginProperty = misc.string$To$Symbol("HeihMargin");
        fillParent = IntNum.make(-2);
        heightProperty = misc.string$To$Symbol("Height");
        verticalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
        backPressedSymbol = misc.string$To$Symbol("BackPressed");
        screen1BackPressedSymbol = misc.string$To$Symbol("Screen1$BackPressed");
        clock1Symbol = misc.string$To$Symbol("Clock1");
        // Builds the two-element list (any any) by consing one positioned pair onto another.
        equalArgTypes = PairWithPosition.make(anySymbol,
                PairWithPosition.make(anySymbol, list,
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                127345),
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                127340);
        goBackSymbol = misc.string$To$Symbol("GoBack");
        notEqualArgTypes = PairWithPosition.make(anySymbol,
                PairWithPosition.make(anySymbol, list,
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                127122),
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/sample_user/Firebase/Screen1.yail",
                127117);
        homeUrlSymbol = misc.string$To$Symbol("HomeUrl");
        currentUrlSymbol = misc.string$To$Symbol("CurrentUrl");
        webView1Symbol = misc.string$To$Symbol("Web_View1");
        initializeSymbol = misc.string$To$Symbol("Initialize");
        screen1InitializeSymbol = misc.string$To$Symbol("Screen1$Initialize");
        timerEnabledSymbol = misc.string$To$Symbol("TimerEnabled");
        clockSplashSymbol = misc.string$To$Symbol("ClockSplash");
        verticalArrangement1Symbol = misc.string$To$Symbol("Vertical_Arrangement1");
        footerContainerSymbol = misc.string$To$Symbol("Footer_Container");
        visibleSymbol = misc.string$To$Symbol("Visible");
        splashArrangementSymbol = misc.string$To$Symbol("Splash_Arrangement");
        titleVisibleSymbol = misc.string$To$Symbol("TitleVisible");
        titleSymbol = misc.string$To$Symbol("Title");
        splashEnabledSymbol = misc.string$To$Symbol("SplashEnabled");
        sizingSymbol = misc.string$To$Symbol("Sizing");
        showListsAsJsonSymbol = misc.string$To$Symbol("ShowListsAsJson");
        showAboutInMenuSymbol = misc.string$To$Symbol("ShowAboutInMenu");
        screenOrientationSymbol = misc.string$To$Symbol("ScreenOrientation");
        packageNameSymbol = misc.string$To$Symbol("PackageName");
        minSdkVersionSymbol = misc.string$To$Symbol("MinSdkVersion");
        iconSymbol = misc.string$To$Symbol("Icon");
        clearTextEnabledSymbol = misc.string$To$Symbol("ClearTextEnabled");
        appNameSymbol = misc.string$To$Symbol("AppName");
        numberType = misc.string$To$Symbol("number");
        alignHorizontalCenter = IntNum.make(3);
        alignHorizontalSymbol = misc.string$To$Symbol("AlignHorizontal");
        booleanType = misc.string$To$Symbol("boolean");
        actionBarSymbol = misc.string$To$Symbol("ActionBar");
        aboutScreenSymbol = misc.string$To$Symbol("AboutScreen");
        // Kept separate from the component names so that the back-pressed flag lives in the
        // global-vars environment rather than the form environment.
        backPressedGlobalSymbol = misc.string$To$Symbol("g$back_pressed");
        nullValueSymbol = misc.string$To$Symbol("*the-null-value*");
        getMessageSymbol = misc.string$To$Symbol("getMessage");
        screen1NameSymbol = misc.string$To$Symbol("Screen1");
    }

    /**
     * Registers this module with Kawa and links a frame back to this form, so every ModuleMethod
     * created here calls into this instance. Each procedure gets a distinct index, and the frame
     * dispatches on that index.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.form = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        // Unnamed procedure, tagged with a source location for error reports, that later yields
        // the value of *the-null-value*.
        ModuleMethod nullValueInit = new ModuleMethod(frame, 18, null, 0);
        nullValueInit.setProperty("source-location", "/tmp/runtime5545949590100798423.scm:634");
        nullValueInitProcedure = nullValueInit;
        $define = new ModuleMethod(frame, 19, "$define", 0);
        globalVarInitProcedure = new ModuleMethod(frame, 20, null, 0);
        formPropertiesProcedure = new ModuleMethod(frame, 21, null, 0);
        Screen1$Initialize = new ModuleMethod(frame, 22, screen1InitializeSymbol, 0);
        Screen1$BackPressed = new ModuleMethod(frame, 23, screen1BackPressedSymbol, 0);
        verticalArrangement1ReplCreator = new ModuleMethod(frame, 24, null, 0);
        verticalArrangement1Creator = new ModuleMethod(frame, 25, null, 0);
        webView1ReplCreator = new ModuleMethod(frame, 26, null, 0);
        webView1Creator = new ModuleMethod(frame, 27, null, 0);
        splashArrangementReplCreator = new ModuleMethod(frame, 28, null, 0);
        splashArrangementCreator = new ModuleMethod(frame, 29, null, 0);
        webViewerGifReplCreator = new ModuleMethod(frame, 30, null, 0);
        webViewerGifCreator = new ModuleMethod(frame, 31, null, 0);
        footerContainerReplCreator = new ModuleMethod(frame, 32, null, 0);
        footerContainerCreator = new ModuleMethod(frame, 33, null, 0);
        horizontalArrangement1ReplCreator = new ModuleMethod(frame, 34, null, 0);
        horizontalArrangement1Creator = new ModuleMethod(frame, 35, null, 0);
        image5ReplCreator = new ModuleMethod(frame, 36, null, 0);
        image5ComponentCreator = new ModuleMethod(frame, 37, null, 0);
        Image5$Click = new ModuleMethod(frame, 38, image5ClickSymbol, 0);
        image4ReplCreator = new ModuleMethod(frame, 39, null, 0);
        image4ComponentCreator = new ModuleMethod(frame, 40, null, 0);
        Image4$Click = new ModuleMethod(frame, 41, image4ClickSymbol, 0);
        image3ReplCreator = new ModuleMethod(frame, 42, null, 0);
        image3ComponentCreator = new ModuleMethod(frame, 43, null, 0);
        Image3$Click = new ModuleMethod(frame, 44, image3ClickSymbol, 0);
        image2ReplCreator = new ModuleMethod(frame, 45, null, 0);
        image2ComponentCreator = new ModuleMethod(frame, 46, null, 0);
        Image2$Click = new ModuleMethod(frame, 47, image2ClickSymbol, 0);
        image1ReplCreator = new ModuleMethod(frame, 48, null, 0);
        image1ComponentCreator = new ModuleMethod(frame, 49, null, 0);
        Image1$Click = new ModuleMethod(frame, 50, image1ClickSymbol, 0);
        clock1ReplCreator = new ModuleMethod(frame, 51, null, 0);
        clock1ComponentCreator = new ModuleMethod(frame, 52, null, 0);
        Clock1$Timer = new ModuleMethod(frame, 53, clock1TimerSymbol, 0);
        clockSplashReplCreator = new ModuleMethod(frame, 54, null, 0);
        clockSplashComponentCreator = new ModuleMethod(frame, 55, null, 0);
        ClockSplash$Timer = new ModuleMethod(frame, 56, clockSplashTimerSymbol, 0);
    }

    public void androidLogForm(Object msg) {
    }

    /**
     * Requires run(CallContext) to have created form$Mnenvironment; before that the put fails with
     * a NullPointerException. The log message is formatted on every call, before the binding is
     * made.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        Environment environment = this.form$Mnenvironment;
        // With no environment isBound is not called, so the default comes back instead of a
        // NullPointerException.
        if (environment != null && environment.isBound(name)) {
            return this.form$Mnenvironment.get(name);
        }
        return default$Mnvalue;
    }

    /**
     * Uses FALSE as the missing marker. Callers test for FALSE, so a name bound to FALSE looks the
     * same to them as an unbound name.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null guard, so it may only be called after
     * run(CallContext) has created the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same pattern as addToFormEnvironment, but on the global-variables environment, which
     * run(CallContext) also creates.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends, so queuing Initialize and then BackPressed yields (BackPressed . Initialize) ahead
     * of (Initialize . Initialize) in the list.
     */
    public void addToEvents(Object component, Object event) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element entry. Because $define reverses the list, a container queued before
     * its children, such as Vertical_Arrangement1 before Web_View1, is created first and is
     * already bound when the child looks it up.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends (var thunk). $define reverses the list, so globals are evaluated in the order they
     * were queued.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the thunk; $define reverses the list and forces each entry with misc.force.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Converts the error to its string form, or passes null through, before handing it to
     * RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling getMessage through Kawa's named-part lookup, then shows a
     * runtime-error alert whose dismiss button reads End Application. A YailRuntimeError supplies
     * its own error type; any other exception is labeled Runtime Error.
     */
    public void processException(Object ex) {
        try {
            Object handler = GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol);
            Object message = Scheme.applyToArgs.apply1(handler);
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared$) {
            // Anything thrown while building or showing the alert is rethrown unchanged, checked
            // or not, through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns true only when a handler ran to completion. Events from components whose name is
     * unbound, or bound to a different object, are dropped with false. An unbound name also has
     * its delegation removed, so that pair is not routed here again.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol t$Mnformname = misc.string$To$Symbol(componentName);
        if (!isBoundInFormEnvironment(t$Mnformname)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // Identity comparison, so an event from another object that happens to share the name is
        // ignored.
        if (lookupInFormEnvironment(t$Mnformname) != component) {
            return false;
        }
        // Handlers are stored under names such as Image1$Click, so this lookup finds one only when
        // EventDispatcher.makeFullEventName builds that same form.
        Object handler = lookupHandler(componentName, eventName);
        try {
            // The event arguments become a list starting at index 0, and Scheme.apply spreads that
            // list as the handler's arguments.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            return true;
        } catch (StopBlocksExecution exception) {
            return false;
        } catch (PermissionException exception2) {
            exception2.printStackTrace();
            // A permission failure inside this form's own PermissionNeeded handler is shown as a
            // runtime error; any other permission failure is routed to PermissionDenied with the
            // permission that was missing.
            if (component == this && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(exception2);
            } else {
                PermissionDenied(component, eventName, exception2.getPermissionNeeded());
            }
            return false;
        } catch (Throwable exception3) {
            androidLogForm(exception3.getMessage());
            exception3.printStackTrace();
            processException(exception3);
            return false;
        }
    }

    /**
     * Returns the runtime class's simple name; for an Image component this is Image. A null
     * argument throws a NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Looks for a catch-all handler named any$<class>$<event>; for example, a Click on an Image
     * component looks up any$Image$Click. When no such binding exists the lookup yields FALSE and
     * nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        String componentName = getSimpleName(component);
        SimpleSymbol t$Mngenericname = misc.string$To$Symbol(strings.stringAppend("any$", componentName, "$", eventName));
        Object handler = lookupInFormEnvironment(t$Mngenericname);
        if (handler != Boolean.FALSE) {
            try {
                // The catch-all handler receives the component, then notAlreadyHandled as a Scheme
                // boolean, then the event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution exception) {
            } catch (PermissionException exception2) {
                exception2.printStackTrace();
                if (component == this && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception2);
                } else {
                    PermissionDenied(component, eventName, exception2.getPermissionNeeded());
                }
            } catch (Throwable exception3) {
                androidLogForm(exception3.getMessage());
                exception3.printStackTrace();
                processException(exception3);
            }
        }
    }

    /**
     * Null names are passed on as null instead of being converted with toString.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Non-REPL start-up. The order is: run the module body to fill the queues, bind Screen1,
     * register events, force the after-creation thunks, create components, evaluate globals, run
     * component init thunks, and finally call Initialize on each component. Later steps depend on
     * bindings made by earlier ones.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before the module body runs, since that code
            // relies on Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from the module body is logged and reported, but start-up continues
                // with whatever was queued.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Set after run(), because run(CallContext) resets the static to null.
            Screen1 = this;
            // Binds the form under Screen1 so that components declared with Screen1 as their
            // container can find it, and so dispatchEvent's identity check passes for the form's
            // own events.
            addToFormEnvironment(screen1NameSymbol, this);
            Pair eventPair;
            // Walks the pair list by hand. Any element that is not a Pair is reported as a
            // WrongType error, and the later loops follow the same pattern.
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException exception) {
                    throw new WrongType(exception, "arg0", -2, events);
                }
                Object event = eventPair.getCar();
                // Each entry is (component . event); both symbols are converted to strings for
                // EventDispatcher.
                Object componentNameObject = lists.car.apply1(event);
                String eventName = null;
                String componentName = componentNameObject == null ? null : componentNameObject.toString();
                Object eventNameObject = lists.cdr.apply1(event);
                if (eventNameObject != null) {
                    eventName = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
            }
            try {
                // Reversed once here and reused by the creation, init-thunk and Initialize passes,
                // so all three follow declaration order.
                Object components = lists.reverse(this.components$Mnto$Mncreate);
                // Added after run() has queued g$back_pressed, so after reversal *the-null-value*
                // is evaluated last: the list (null-value back_pressed) becomes (back_pressed
                // null-value).
                addToGlobalVars(nullValueSymbol, nullValueInitProcedure);
                Pair thunkPair;
                for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "arg0", -2, thunks);
                    }
                    // Forces the form-properties promise, so the screen's properties are set
                    // before any component exists.
                    misc.force(thunkPair.getCar());
                }
                Pair componentPair;
                for (Object remaining = components; remaining != LList.Empty; remaining = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) remaining;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "arg0", -2, remaining);
                    }
                    Object component = componentPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component);
                    lists.cadddr.apply1(component);
                    Object component$Mntype = lists.cadr.apply1(component);
                    // Each entry is (container type name thunk); the container symbol must already
                    // be bound, which the declaration order guarantees for every parent.
                    Object container$Mnname = lists.car.apply1(component);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) container$Mnname;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "lookup-in-form-environment", 0, container$Mnname);
                    }
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Instantiates the component class named by the type string, passing the
                    // container object as the constructor argument.
                    Object make = Invoke.make.apply2(component$Mntype, container);
                    // Stores the new component in the public field whose name matches the
                    // component symbol, so the field and the environment binding refer to the same
                    // object.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, make);
                    Symbol name;
                    try {
                        name = (Symbol) component$Mnname;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(name, make);
                }
                Pair varPair;
                for (Object vars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); vars != LList.Empty; vars = varPair.getCdr()) {
                    try {
                        varPair = (Pair) vars;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "arg0", -2, vars);
                    }
                    Object global$Mnvar = varPair.getCar();
                    Object car = lists.car.apply1(global$Mnvar);
                    Object perhaps$Mnpromise = lists.cadr.apply1(global$Mnvar);
                    Symbol name2;
                    try {
                        name2 = (Symbol) car;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "add-to-global-var-environment", 0, car);
                    }
                    // Applies the value thunk with no arguments and binds its result under the
                    // variable name.
                    addToGlobalVarEnvironment(name2, Scheme.applyToArgs.apply1(perhaps$Mnpromise));
                }
                Pair initPair;
                // Init thunks run only after every component exists and every global is bound, so
                // a thunk may refer to any of them. An entry whose thunk is FALSE is skipped.
                for (Object remaining = components; remaining != LList.Empty; remaining = initPair.getCdr()) {
                    try {
                        initPair = (Pair) remaining;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "arg0", -2, remaining);
                    }
                    Object component = initPair.getCar();
                    lists.caddr.apply1(component);
                    Object init$Mnthunk = lists.cadddr.apply1(component);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair createdPair;
                // Last use of components, so the loop can advance that variable directly. Each
                // component is read back from its field and passed to callInitialize in
                // declaration order.
                for (; components != LList.Empty; components = createdPair.getCdr()) {
                    try {
                        createdPair = (Pair) components;
                    } catch (ClassCastException exception2) {
                        throw new WrongType(exception2, "arg0", -2, components);
                    }
                    Object component = createdPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component);
                    lists.cadddr.apply1(component);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Holds the running instance once $define has finished; it is null while run(CallContext) is
     * rebuilding the queues.
     */
    public static Screen1 Screen1;

    @Override
    public void onCreate(Bundle icicle) {
        // The classic-mode flag is set before super.onCreate, so it is already in place when the
        // base form's creation runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Module body. It resets all per-form state, then declares each property, handler, event and
     * component. Each declaration takes the REPL branch when runtime's REPL flag is anything other
     * than Boolean.FALSE, and the queuing branch otherwise. Values produced in the REPL branch are
     * written to the context's consumer.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        Runnable runtimeModule = runtime.$instance;
        runtimeModule.run();
        Boolean f = Boolean.FALSE;
        this.$Stdebug$Mnform$St = f;
        Object[] globalVarsNameParts = new Object[2];
        // The form environment is named Screen1, and the global-variables environment
        // Screen1-global-vars, built by appending -global-vars to that name.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1NameSymbol));
        globalVarsNameParts[0] = misc.symbol$To$String(screen1NameSymbol);
        globalVarsNameParts[1] = "-global-vars";
        FString globalVarsName = strings.stringAppend(globalVarsNameParts);
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set again at the end of $define, so the static never points at a
        // half-built form.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1NameSymbol;
        // All four queues start empty, so running the body again does not repeat earlier
        // declarations.
        LList lList = LList.Empty;
        this.events$Mnto$Mnregister = lList;
        this.components$Mnto$Mncreate = lList;
        this.global$Mnvars$Mnto$Mncreate = lList;
        this.form$Mndo$Mnafter$Mncreation = lList;
        runtimeModule.run();
        // In the REPL everything is applied at once; otherwise it is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            // In the REPL, g$back_pressed is bound to FALSE right away. Otherwise its value comes
            // from globalVarInitProcedure when $define evaluates the globals.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(backPressedGlobalSymbol, f), consumer);
        } else {
            addToGlobalVars(backPressedGlobalSymbol, globalVarInitProcedure);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            // Sets each screen property with coercion to its declared type; only the last call's
            // result is written to the consumer.
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, aboutScreenSymbol,
                    "Marketplace \u2013 free classified ads platform",
                    textSymbol);
            Boolean t = Boolean.TRUE;
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, actionBarSymbol, t, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, alignHorizontalSymbol, alignHorizontalCenter, numberType);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, appNameSymbol, "Marketplace", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, clearTextEnabledSymbol, "False", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, iconSymbol, "marketplace.png", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, minSdkVersionSymbol, "24", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, packageNameSymbol, "com.example.marketplace", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, screenOrientationSymbol, "unspecified", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, showAboutInMenuSymbol, f, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, showListsAsJsonSymbol, t, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, sizingSymbol, "Responsive", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, splashEnabledSymbol, "False", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1NameSymbol, titleSymbol, "Screen1", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1NameSymbol, titleVisibleSymbol, f, booleanType), consumer);
        } else {
            // The Promise delays the property settings until $define forces it, and evaluates them
            // at most once.
            addToFormDoAfterCreation(new Promise(formPropertiesProcedure));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            // The Initialize handler is bound under Screen1$Initialize, the name that
            // lookupHandler builds for the form's Initialize event.
            runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
        } else {
            addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            // In the REPL, registration goes to the runtime's current form, cast to an
            // event-dispatching handler, rather than to this instance.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(screen1NameSymbol, initializeSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            runtime.addToCurrentFormEnvironment(screen1BackPressedSymbol, Screen1$BackPressed);
        } else {
            addToFormEnvironment(screen1BackPressedSymbol, Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
        } else {
            addToEvents(screen1NameSymbol, backPressedSymbol);
        }
        // Each component field is nulled before its component is declared and stays null until
        // $define assigns it by reflection.
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            // Vertical_Arrangement1 sits directly in Screen1 and is the container for Web_View1,
            // which is declared next.
            Values.writeValues(runtime.addComponentWithinRepl(screen1NameSymbol, verticalArrangement1ReplType, verticalArrangement1Symbol, verticalArrangement1ReplCreator), consumer);
        } else {
            addToComponents(screen1NameSymbol, verticalArrangement1Type, verticalArrangement1Symbol, verticalArrangement1Creator);
        }
        this.Web_View1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, webView1ReplType, webView1Symbol, webView1ReplCreator), consumer);
        } else {
            addToComponents(verticalArrangement1Symbol, webView1Type, webView1Symbol, webView1Creator);
        }
        this.Splash_Arrangement = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1NameSymbol, splashArrangementReplType, splashArrangementSymbol, splashArrangementReplCreator), consumer);
        } else {
            // Splash_Arrangement holds Web_Viewer_GIF; Screen1$Initialize shows it and
            // ClockSplash$Timer hides it.
            addToComponents(screen1NameSymbol, splashArrangementType, splashArrangementSymbol, splashArrangementCreator);
        }
        this.Web_Viewer_GIF = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(splashArrangementSymbol, webViewerGifReplType, webViewerGifSymbol, webViewerGifReplCreator), consumer);
        } else {
            addToComponents(splashArrangementSymbol, webViewerGifType, webViewerGifSymbol, webViewerGifCreator);
        }
        this.Footer_Container = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1NameSymbol, footerContainerReplType, footerContainerSymbol, footerContainerReplCreator), consumer);
        } else {
            addToComponents(screen1NameSymbol, footerContainerType, footerContainerSymbol, footerContainerCreator);
        }
        this.Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(footerContainerSymbol, horizontalArrangement1ReplType, horizontalArrangement1Symbol, horizontalArrangement1ReplCreator), consumer);
        } else {
            // Horizontal_Arrangement1 sits inside Footer_Container and holds the five images.
            // Image5 is declared first, so it is also created first, before Image4 through Image1.
            addToComponents(footerContainerSymbol, horizontalArrangement1Type, horizontalArrangement1Symbol, horizontalArrangement1Creator);
        }
        this.Image5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, image5ReplType, image5Name, image5ReplCreator), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, image5Type, image5Name, image5ComponentCreator);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            runtime.addToCurrentFormEnvironment(image5ClickSymbol, Image5$Click);
        } else {
            addToFormEnvironment(image5ClickSymbol, Image5$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image5", "Click");
        } else {
            // Each image's Click event is queued as (ImageN . Click) and dispatched to the
            // matching ImageN$Click handler.
            addToEvents(image5Name, clickSymbol);
        }
        this.Image4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, image4ReplType, image4Name, image4ReplCreator), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, image4Type, image4Name, image4ComponentCreator);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            runtime.addToCurrentFormEnvironment(image4ClickSymbol, Image4$Click);
        } else {
            addToFormEnvironment(image4ClickSymbol, Image4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image4", "Click");
        } else {
            addToEvents(image4Name, clickSymbol);
        }
        this.Image3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, image3ReplType, image3Name, image3ReplCreator), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, image3Type, image3Name, image3ComponentCreator);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            runtime.addToCurrentFormEnvironment(image3ClickSymbol, Image3$Click);
        } else {
            addToFormEnvironment(image3ClickSymbol, Image3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image3", "Click");
        } else {
            addToEvents(image3Name, clickSymbol);
        }
        this.Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, image2ReplType, image2Name, image2ReplCreator), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, image2Type, image2Name, image2ComponentCreator);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            runtime.addToCurrentFormEnvironment(image2ClickSymbol, Image2$Click);
        } else {
            addToFormEnvironment(image2ClickSymbol, Image2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image2", "Click");
        } else {
            addToEvents(image2Name, clickSymbol);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, image1ReplType, image1Name, image1ReplCreator), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, image1Type, image1Name, image1ComponentCreator);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            runtime.addToCurrentFormEnvironment(image1ClickSymbol, Image1$Click);
        } else {
            addToFormEnvironment(image1ClickSymbol, Image1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image1", "Click");
        } else {
            addToEvents(image1Name, clickSymbol);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            // Both clocks sit directly in Screen1. Their Timer handlers are bound and registered
            // in the same way as the image clicks.
            Values.writeValues(runtime.addComponentWithinRepl(screen1NameSymbol, clock1ReplType, clock1Symbol, clock1ReplCreator), consumer);
        } else {
            addToComponents(screen1NameSymbol, clock1Type, clock1Symbol, clock1ComponentCreator);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            runtime.addToCurrentFormEnvironment(clock1TimerSymbol, Clock1$Timer);
        } else {
            addToFormEnvironment(clock1TimerSymbol, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(clock1Symbol, timerSymbol);
        }
        this.ClockSplash = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1NameSymbol, clockSplashReplType, clockSplashSymbol, clockSplashReplCreator), consumer);
        } else {
            addToComponents(screen1NameSymbol, clockSplashType, clockSplashSymbol, clockSplashComponentCreator);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            runtime.addToCurrentFormEnvironment(clockSplashTimerSymbol, ClockSplash$Timer);
        } else {
            addToFormEnvironment(clockSplashTimerSymbol, ClockSplash$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != f) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ClockSplash", "Timer");
        } else {
            addToEvents(clockSplashSymbol, timerSymbol);
        }
        // Runs after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Replaces the context's consumer with VoidConsumer, so values the body writes are discarded.
     * Any throwable is captured and handed, together with the saved consumer, to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(context);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }

    /**
     * Shows the splash, hides the footer and the main arrangement, and starts ClockSplash. It
     * returns the result of the last property set. setThisForm comes first so that the component
     * names resolve against this form.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(splashArrangementSymbol, visibleSymbol, Boolean.TRUE, booleanType);
        Boolean bool = Boolean.FALSE;
        runtime.setAndCoerceProperty$Ex(footerContainerSymbol, visibleSymbol, bool, booleanType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, visibleSymbol, bool, booleanType);
        return runtime.setAndCoerceProperty$Ex(clockSplashSymbol, timerEnabledSymbol, Boolean.TRUE, booleanType);
    }

    /**
     * Acts only when the page differs from the home URL. It goes back one page; if that lands on
     * home, it sets g$back_pressed to TRUE and starts Clock1, whose timer later clears the flag.
     * Every other path returns FALSE.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(webView1Symbol, currentUrlSymbol), runtime.get$Mnproperty.apply2(webView1Symbol, homeUrlSymbol)), notEqualArgTypes, "=") != Boolean.FALSE) {
            runtime.callComponentMethod(webView1Symbol, goBackSymbol, LList.Empty, LList.Empty);
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(webView1Symbol, currentUrlSymbol), runtime.get$Mnproperty.apply2(webView1Symbol, homeUrlSymbol)), equalArgTypes, "=") != Boolean.FALSE) {
                runtime.addGlobalVarToCurrentFormEnvironment(backPressedGlobalSymbol, Boolean.TRUE);
                return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.TRUE, booleanType);
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }

    /**
     * Loads the page for Image5 and resets every footer picture. Image5 gets favorit2.png, which
     * only this handler assigns; the others get the defaults that the other handlers also use.
     */
    public Object Image5$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(image1Name, pictureSymbol, "1.png", textSymbol);
        runtime.callComponentMethod(webView1Symbol, goToUrlSymbol, LList.list1("https://marketplace.example/panel/favorites/"), favoritesUrlPosition);
        runtime.setAndCoerceProperty$Ex(image2Name, pictureSymbol, "chat_2_(1).png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image3Name, pictureSymbol, "ads2_(1).png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image4Name, pictureSymbol, "my_ads_(1).png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(image5Name, pictureSymbol, "favorit2.png", textSymbol);
    }

    /**
     * Same pattern as Image5$Click. Here Image4 gets my_ads_16_.png instead of its default
     * my_ads_(1).png, and Image5 returns to favorait.png.
     */
    public Object Image4$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(image1Name, pictureSymbol, "1.png", textSymbol);
        runtime.callComponentMethod(webView1Symbol, goToUrlSymbol, LList.list1("https://marketplace.example/panel/list/"), image4ClickPosition);
        runtime.setAndCoerceProperty$Ex(image2Name, pictureSymbol, "chat_2_(1).png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image3Name, pictureSymbol, "ads2_(1).png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image4Name, pictureSymbol, "my_ads_16_.png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(image5Name, pictureSymbol, "favorait.png", textSymbol);
    }

    /**
     * Same pattern; Image3 gets ad_ads15_.png instead of its default ads2_(1).png, while the rest
     * get their defaults.
     */
    public Object Image3$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(image1Name, pictureSymbol, "1.png", textSymbol);
        runtime.callComponentMethod(webView1Symbol, goToUrlSymbol, LList.list1("https://marketplace.example/panel/create/"), image3ClickPosition);
        runtime.setAndCoerceProperty$Ex(image2Name, pictureSymbol, "chat_2_(1).png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image3Name, pictureSymbol, "ad_ads15_.png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image4Name, pictureSymbol, "my_ads_(1).png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(image5Name, pictureSymbol, "favorait.png", textSymbol);
    }

    /**
     * Same pattern; Image2 gets chat15_.png instead of its default chat_2_(1).png, while the rest
     * get their defaults.
     */
    public Object Image2$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(image1Name, pictureSymbol, "1.png", textSymbol);
        runtime.callComponentMethod(webView1Symbol, goToUrlSymbol, LList.list1("https://marketplace.example/panel/messages/"), image2ClickPosition);
        runtime.setAndCoerceProperty$Ex(image2Name, pictureSymbol, "chat15_.png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image3Name, pictureSymbol, "ads2_(1).png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image4Name, pictureSymbol, "my_ads_(1).png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(image5Name, pictureSymbol, "favorait.png", textSymbol);
    }

    /**
     * Loads the home page and gives Image1 home_16_.png in place of the 1.png that every other
     * click handler assigns it.
     */
    public Object Image1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(image1Name, pictureSymbol, "home_16_.png", textSymbol);
        runtime.callComponentMethod(webView1Symbol, goToUrlSymbol, LList.list1("https://marketplace.example/"), image1ClickPosition);
        runtime.setAndCoerceProperty$Ex(image2Name, pictureSymbol, "chat_2_(1).png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image3Name, pictureSymbol, "ads2_(1).png", textSymbol);
        runtime.setAndCoerceProperty$Ex(image4Name, pictureSymbol, "my_ads_(1).png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(image5Name, pictureSymbol, "favorait.png", textSymbol);
    }

    /**
     * Clears the back-pressed flag and disables Clock1. Each time the back-button handler enables
     * Clock1, this handler therefore runs once and then stops the clock.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(backPressedGlobalSymbol, Boolean.FALSE);
        return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * Ends the splash: hides Splash_Arrangement, shows the main arrangement, loads the home page,
     * shows the footer, and disables ClockSplash so that the handler fires only once.
     */
    public Object ClockSplash$Timer() throws Throwable {
        runtime.setThisForm();
        Boolean bool = Boolean.FALSE;
        runtime.setAndCoerceProperty$Ex(splashArrangementSymbol, visibleSymbol, bool, booleanType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, visibleSymbol, Boolean.TRUE, booleanType);
        runtime.callComponentMethod(webView1Symbol, goToUrlSymbol, LList.list1("https://marketplace.example/"), homePagePosition);
        runtime.setAndCoerceProperty$Ex(footerContainerSymbol, visibleSymbol, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(clockSplashSymbol, timerEnabledSymbol, bool, booleanType);
    }

    /**
     * Joins the names of the symbol arguments and interns the result; for example, the symbols
     * Image1 and Click give the symbol Image1Click. A non-symbol argument raises WrongType for
     * symbol->string.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        Object remaining = LList.makeList(argsArray, 0);
        ProcedureN apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        LList names = LList.Empty;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are prepended here, and reverseInPlace restores the argument order before
            // string-append joins them.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Throws the given throwable as it is, checked or not, without declaring it. The
     * RuntimeException return type lets callers write throw rethrow$(x) so that the method still
     * type-checks.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
