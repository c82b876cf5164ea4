/*
 * Contract for user existence checks, registration and password login, on top of the generic CRUD
 * service methods for User.
 */
package com.melviren.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melviren.user.dto.UserDTO;
import com.melviren.user.entity.User;

public interface UserService extends IService<User> {
    Boolean exist(String data, Integer type);

    void register(User user);

    UserDTO queryUserByPhoneAndPassword(String username, String password);
}
