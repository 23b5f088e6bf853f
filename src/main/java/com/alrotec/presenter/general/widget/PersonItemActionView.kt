/*
 * Shows at most one relationship action button, such as follow, unfollow, unblock, request, or
 * pending request, for a Person. Which layout supplies the five buttons depends on a type read
 * from XML attributes. That type must be known before initView inflates the layout.
 * changeStateForPerson turns the person's flags into a State. The currentState setter then runs
 * setupViews, which makes only the matching button visible. Click handling is attached from
 * outside through either setListeners overload.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.alrotec.R
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class PersonItemActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Type(val value: Int) {
        LIST_ITEM_BUTTONS(0),
        PROFILE_BUTTONS(1);
    }

    companion object {
        /**
         * Built on first use; it maps each Type's int value to the Type, so typeFromInt(1) returns
         * PROFILE_BUTTONS.
         */
        private val map by lazy { enumValues<Type>().associateBy { it.value } }

        fun typeFromInt(int: Int): Type {
            // Any int that matches no Type, for example 2 from the action_type attribute, throws
            // here.
            return map[int] ?: throw IllegalArgumentException()
        }
    }

    private lateinit var followView: View
    /**
     * Only set from XML attributes. If the view is built without attrs, it stays
     * LIST_ITEM_BUTTONS.
     */
    private var type: Type = Type.LIST_ITEM_BUTTONS
    private lateinit var unFollowView: View
    private lateinit var unBlockView: View
    private lateinit var requestView: View
    private lateinit var pendingRequestView: View

    var currentState = State.NOTHING
        /**
         * The private setter redraws only on an actual change, so setting the same state again
         * does nothing.
         */
        private set(value) {
            if (field != value) {
                field = value

                setupViews()
            }
        }

    init {
        if (attrs != null) {
            initFromAttrs(context, attrs)
        }
        initView()
        // This runs with the initial NOTHING state, so all five buttons start hidden.
        setupViews()
    }

    private fun initFromAttrs(context: Context, attrs: AttributeSet) {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PersonItemActionView, 0, 0
        )
        try {
            // A missing attribute falls back to 0, which is LIST_ITEM_BUTTONS.
            type = typeFromInt(a.getInt(R.styleable.PersonItemActionView_action_type, 0))
        } finally {
            a.recycle()
        }
    }

    private fun initView() {
        val layoutRes = when (type) {
            Type.LIST_ITEM_BUTTONS -> R.layout.view_person_action_list
            Type.PROFILE_BUTTONS -> R.layout.view_person_action_profile
        }
        // Attaching to this view adds the layout's children directly, so findViewById below can
        // find the five buttons; each id must exist in both layouts.
        LayoutInflater.from(context).inflate(layoutRes, this)
        followView = findViewById(R.id.persons_action_follow_btn)
        unFollowView = findViewById(R.id.persons_action_unfollow_btn)
        unBlockView = findViewById(R.id.persons_action_unblock_btn)
        requestView = findViewById(R.id.persons_action_request_following_btn)
        pendingRequestView = findViewById(R.id.persons_action_request_pending_btn)
    }

    private fun setupViews() {
        // Every button is visible only when currentState matches it; for NOTHING all five are
        // GONE.
        unBlockView.visibility = if (currentState == State.UNBLOCK) View.VISIBLE else View.GONE
        followView.visibility = if (currentState == State.FOLLOW) View.VISIBLE else View.GONE
        unFollowView.visibility = if (currentState == State.UNFOLLOW) View.VISIBLE else View.GONE
        requestView.visibility = if (currentState == State.REQUEST_FOLLOWING) View.VISIBLE else View.GONE
        pendingRequestView.visibility = if (currentState == State.PENDING_REQUEST) View.VISIBLE else View.GONE
    }

    fun changeStateForPerson(person: Person?) {
        // The checks run in order, and the first match wins. For example, a person who is both
        // blocked and followed gets UNBLOCK. One blocking the user from following gets NOTHING
        // even with a pending request. The comparisons with true treat a null flag as false.
        val state = when {
            person == null -> State.NOTHING

            person.isSignedUser == true -> State.NOTHING

            person.isBlockedByUser == true -> State.UNBLOCK

            person.isUserFollowings == true -> State.UNFOLLOW

            person.isBlockingUserFromFollowing == true -> State.NOTHING

            person.hasPendingRequestFromUser == true -> State.PENDING_REQUEST

            person.isPrivate -> State.REQUEST_FOLLOWING

            else -> State.FOLLOW
        }
        changeState(state)
    }

    private fun changeState(state: State) {
        if (state == currentState) return
        currentState = state
    }

    fun setListeners(person: Person?, onUnblockClickListener: OnClickListener, onFollowClickListener: OnClickListener, onUnfollowClickListener: OnClickListener, onRequestToFollowClickListener: OnClickListener) {
        // The person is stored as each button's tag so a shared listener can tell which person was
        // clicked. pendingRequestView gets no listener in either overload.
        unBlockView.tag = person
        unBlockView.setOnClickListener(onUnblockClickListener)
        followView.tag = person
        followView.setOnClickListener(onFollowClickListener)
        unFollowView.tag = person
        unFollowView.setOnClickListener(onUnfollowClickListener)
        requestView.tag = person
        requestView.setOnClickListener(onRequestToFollowClickListener)
    }

    /**
     * Each callback defaults to an empty lambda, so callers pass only the ones they need.
     */
    fun setListeners(onUnblockButtonClick: () -> Unit = {}, onFollowButtonClick: () -> Unit = {}, onUnFollowButtonClick: () -> Unit = {}, onRequestToFollowClick: () -> Unit = {}) {
        unBlockView.setSafeOnClickListener { onUnblockButtonClick() }
        followView.setSafeOnClickListener { onFollowButtonClick() }
        unFollowView.setSafeOnClickListener { onUnFollowButtonClick() }
        requestView.setSafeOnClickListener { onRequestToFollowClick() }
    }

    enum class State {
        UNBLOCK, FOLLOW, UNFOLLOW, REQUEST_FOLLOWING, PENDING_REQUEST, NOTHING,
    }
}
