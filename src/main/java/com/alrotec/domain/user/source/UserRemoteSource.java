/*
 * Declares the remote account calls: creating, reading, updating and deleting the current user;
 * actions on other people addressed by a long person id, such as following, blocking and answering
 * follow requests; paged lists of people and of Order chosen by page number and size; and sets of
 * place ids. Create and update each take a request object and return the resulting UserInfo.
 */
package com.alrotec.domain.user.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.person.model.Person;
import com.alrotec.domain.user.model.CreateUserRequest;
import com.alrotec.domain.user.model.UpdateUserRequest;
import com.alrotec.domain.user.model.UserInfo;
import com.alrotec.presenter.profile.order.Order;

import java.util.Set;

public interface UserRemoteSource {
    public abstract void acceptFollowRequest(long personId);

    public abstract void blockPerson(long personId);

    public abstract UserInfo createUser(CreateUserRequest createUserRequest);

    /**
     * Returns a boolean outcome, unlike the person actions here, which all return nothing.
     */
    public abstract boolean deleteMyAccount();

    public abstract void followPerson(long personId);

    public abstract Page<Person> getBlockedUsers(int page, int size);

    public abstract Page<Person> getFacebookFriends(int page, int size);

    public abstract Page<Order> getOrders(int page, int size);

    public abstract Page<Person> getPendingFollowers(int page, int size);

    public abstract UserInfo getUser();

    public abstract Set<Long> getUserClaimedPlacesIds();

    public abstract Set<Long> getUserPlacesIds();

    public abstract void rejectFollowRequest(long personId);

    public abstract void sendVerification();

    public abstract void unFollowPerson(long personId);

    public abstract void unblockPerson(long personId);

    public abstract UserInfo updateUser(UpdateUserRequest updateUserRequest);
}
