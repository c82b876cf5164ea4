/*
 * MyBatis-Plus mapper that supplies the generic CRUD queries for User rows.
 */
package com.melviren.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melviren.user.entity.User;

public interface UserMapper extends BaseMapper<User> {
}
