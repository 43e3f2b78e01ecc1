package com.mitevo;

import net.minecraft.class_2338;

/**
 * PE 컨트롤 모드의 전역 상태.
 * mixin과 렌더러 등 여러 곳에서 참조한다.
 */
public final class PEState {

    private PEState() {}

    // ── PE 모드 ───────────────────────────────────────────
    private static boolean peEnabled = false;

    // ── 커서 ──────────────────────────────────────────────
    /** true = 커서 자유(자동) 모드, false = 시야각 조절 모드 */
    private static boolean cursorFree = false;
    /**
     * Coordinates are in GUI-scaled pixels, not raw window pixels; MouseHandlerMixin divides by
     * the GUI scale before storing them.
     */
    private static double cursorX = 0;   // GUI-scaled 좌표
    private static double cursorY = 0;

    // ── 우클릭 드래그 상태 ────────────────────────────────
    private static boolean rightButtonDown = false;   // GLFW 레벨 우버튼 상태
    /**
     * Set only once the cursor has moved at least the drag threshold from the press position.
     */
    private static boolean rightDragging   = false;   // 드래그 임계 초과
    /**
     * Cleared on every right press; if it is still false on release, the release counts as a
     * click.
     */
    private static boolean rightDragMoved  = false;   // 프레스 이후 한 번이라도 이동됨
    private static double  rightPressX     = 0;
    private static double  rightPressY     = 0;
    private static double  lastDragX       = 0;
    private static double  lastDragY       = 0;

    // ── 블록 파괴 추적 ────────────────────────────────────
    private static float breakProgress = 0f;
    /**
     * Null means no block is being tracked; this is reset whenever block breaking stops.
     */
    private static class_2338 breakTargetPos = null;

    // ── 접근자 ────────────────────────────────────────────

    public static boolean isPEEnabled() {
        return peEnabled;
    }

    public static boolean isCursorFree() {
        // Cursor-free mode counts only while PE is on, so a stale cursorFree value has no effect
        // when PE is off.
        return cursorFree && peEnabled;
    }

    public static void setPEEnabled(boolean v) {
        peEnabled = v;
    }

    public static void setCursorFree(boolean v) {
        cursorFree = v;
    }

    /** PE 모드를 토글한다. 꺼지면 커서 자유 모드도 해제된다. */
    public static void togglePE() {
        peEnabled = !peEnabled;
        // Keeps the invariant that cursorFree is never left true after PE is turned off.
        if (!peEnabled) cursorFree = false;
    }

    /** PE 모드가 켜져 있을 때만 커서 자유 모드를 토글한다. */
    public static void toggleCursor() {
        // Has no effect while PE is off, so cursor mode cannot be armed in advance.
        if (peEnabled) cursorFree = !cursorFree;
    }

    public static double getCursorX() { return cursorX; }
    public static double getCursorY() { return cursorY; }
    public static void setCursorPos(double x, double y) { cursorX = x; cursorY = y; }

    public static boolean isRightButtonDown() { return rightButtonDown; }
    public static void setRightButtonDown(boolean v) { rightButtonDown = v; }

    public static boolean isRightDragging() { return rightDragging; }
    public static void setRightDragging(boolean v) { rightDragging = v; }

    public static boolean hasRightDragMoved() { return rightDragMoved; }
    public static void setRightDragMoved(boolean v) { rightDragMoved = v; }

    public static double getRightPressX() { return rightPressX; }
    public static double getRightPressY() { return rightPressY; }
    public static void setRightPressPos(double x, double y) { rightPressX = x; rightPressY = y; }

    public static double getLastDragX() { return lastDragX; }
    public static double getLastDragY() { return lastDragY; }
    public static void setLastDragPos(double x, double y) { lastDragX = x; lastDragY = y; }

    public static float getBreakProgress() { return breakProgress; }
    public static class_2338 getBreakTargetPos() { return breakTargetPos; }
    public static void setBreakProgress(float p) { breakProgress = p; }
    public static void setBreakTargetPos(class_2338 pos) { breakTargetPos = pos; }
}
